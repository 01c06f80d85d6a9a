/*
 * Holds named int identifiers as static fields and computes nothing. The first group are
 * compile-time constants whose values the compiler copies into every class that reads them; the
 * second group are blank finals set in the static block and read from this class at run time.
 * Within each group names follow character-code order and values rise with them, so listMode comes
 * before list_item because an uppercase letter sorts before an underscore.
 */
package app.viewids;

/**
 * Declared final so no subclass can add to or shadow these names; every member is static.
 */
public final class ViewIds {
    /**
     * Each initializer here is a constant expression, so these names can serve as switch case
     * labels, and a changed value reaches other classes only after they are recompiled.
     */
    public static final int action0 = 2131361834;
    public static final int action_bar = 2131361835;
    public static final int action_bar_activity_content = 2131361836;
    public static final int action_bar_container = 2131361837;
    public static final int action_bar_root = 2131361838;
    public static final int action_bar_spinner = 2131361839;
    public static final int action_bar_subtitle = 2131361840;
    public static final int action_bar_title = 2131361841;
    public static final int action_container = 2131361842;
    public static final int action_context_bar = 2131361843;
    public static final int action_divider = 2131361844;
    public static final int action_image = 2131361845;
    public static final int action_menu_divider = 2131361846;
    public static final int action_menu_presenter = 2131361847;
    public static final int action_mode_bar = 2131361848;
    public static final int action_mode_bar_stub = 2131361849;
    public static final int action_mode_close_button = 2131361850;
    public static final int action_text = 2131361851;
    public static final int actions = 2131361852;
    public static final int activity_chooser_view_content = 2131361853;
    /**
     * From action0 to activity_chooser_view_content the values rise by one per name, 2131361834
     * through 2131361853, twenty names in twenty consecutive values; here the run breaks, jumping
     * from 2131361853 to 2131361865.
     */
    public static final int add = 2131361865;
    public static final int alertTitle = 2131361868;
    public static final int async = 2131361885;
    public static final int blocking = 2131361893;
    public static final int bottomContainer = 2131361898;
    public static final int buttonPanel = 2131361932;
    public static final int cancel_action = 2131361944;
    public static final int checkbox = 2131361964;
    public static final int chronometer = 2131361966;
    public static final int contentPanel = 2131361987;
    public static final int custom = 2131361997;
    public static final int customPanel = 2131361998;
    public static final int decor_content_parent = 2131362001;
    public static final int default_activity_button = 2131362002;
    public static final int edit_query = 2131362017;
    public static final int end_padder = 2131362020;
    public static final int expand_activities_button = 2131362028;
    public static final int expanded_menu = 2131362030;
    public static final int forever = 2131362037;
    public static final int home = 2131362050;
    public static final int icon = 2131362054;
    public static final int icon_group = 2131362055;
    public static final int image = 2131362060;
    public static final int info = 2131362063;
    public static final int italic = 2131362073;
    public static final int item_touch_helper_previous_elevation = 2131362075;
    public static final int line1 = 2131362084;
    public static final int line3 = 2131362085;
    public static final int listMode = 2131362086;
    public static final int list_item = 2131362087;
    public static final int media_actions = 2131362102;
    public static final int message = 2131362103;
    public static final int multiply = 2131362156;
    public static final int none = 2131362171;
    public static final int normal = 2131362172;
    public static final int notification_background = 2131362173;
    public static final int notification_main_column = 2131362174;
    public static final int notification_main_column_container = 2131362175;
    public static final int parentPanel = 2131362192;
    public static final int progress_circular = 2131362209;
    public static final int progress_horizontal = 2131362210;
    public static final int radio = 2131362211;
    public static final int right_icon = 2131362217;
    public static final int right_side = 2131362218;
    public static final int screen = 2131362225;
    public static final int scrollIndicatorDown = 2131362227;
    public static final int scrollIndicatorUp = 2131362228;
    public static final int scrollView = 2131362229;
    public static final int search_badge = 2131362231;
    public static final int search_bar = 2131362232;
    public static final int search_button = 2131362233;
    public static final int search_close_btn = 2131362234;
    public static final int search_edit_frame = 2131362235;
    public static final int search_go_btn = 2131362236;
    public static final int search_mag_icon = 2131362237;
    public static final int search_plate = 2131362238;
    public static final int search_src_text = 2131362239;
    public static final int search_voice_btn = 2131362240;
    public static final int select_dialog_listview = 2131362243;
    public static final int shortcut = 2131362246;
    public static final int spacer = 2131362258;
    public static final int split_action_bar = 2131362259;
    public static final int src_atop = 2131362263;
    public static final int src_in = 2131362264;
    public static final int src_over = 2131362265;
    public static final int status_bar_latest_event_content = 2131362270;
    public static final int submenuarrow = 2131362274;
    public static final int submit_area = 2131362275;
    public static final int tabMode = 2131362277;
    public static final int text = 2131362291;
    public static final int text2 = 2131362293;
    public static final int textSpacerNoButtons = 2131362294;
    public static final int textSpacerNoTitle = 2131362295;
    public static final int time = 2131362304;
    public static final int title = 2131362305;
    public static final int titleDividerNoCustom = 2131362306;
    public static final int title_template = 2131362307;
    public static final int topPanel = 2131362311;
    public static final int uniform = 2131362324;
    public static final int up = 2131362327;
    /**
     * The largest value, 2131362336, is still below the int limit of 2147483647, so every
     * identifier here is a positive int.
     */
    public static final int wrap_content = 2131362336;
    /**
     * These are blank finals: Java requires each to be assigned exactly once in the static block
     * below, and the class will not compile if one is missed or set twice.
     */
    public static final int acceptButton;
    public static final int acceptTextView;
    public static final int bodyTextView;
    public static final int cancelButton;
    public static final int cancelTextView;
    public static final int container;
    public static final int numberTextView;
    public static final int policiesRecyclerView;
    public static final int termsOfServiceSubtitleTextView;
    public static final int termsOfServiceTitle;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // These values fall between those of the first group without matching any of them; for
        // example 2131361942 and 2131361943 sit just under cancel_action's 2131361944.
        acceptButton = 2131361799;
        acceptTextView = 2131361800;
        bodyTextView = 2131361895;
        cancelButton = 2131361942;
        cancelTextView = 2131361943;
        container = 2131361983;
        // 2131362176 is the next value after notification_main_column_container's 2131362175.
        numberTextView = 2131362176;
        // Reading any of these from another class first runs this block, so the values are set
        // before the read returns.
        policiesRecyclerView = 2131362205;
        termsOfServiceSubtitleTextView = 2131362287;
        termsOfServiceTitle = 2131362288;
    }
}
