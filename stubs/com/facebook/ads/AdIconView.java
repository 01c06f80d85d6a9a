// Stand-in for Facebook Audience Network's AdIconView: a plain view for the ad's icon, usable in layouts (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the ad's icon; the stand-in ad has none, so it stays blank.
 */
public class AdIconView extends View {

    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
