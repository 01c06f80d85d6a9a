// Stand-in for Facebook Audience Network's MediaView: a plain view for the ad's media, usable in layouts (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the ad's media; the stand-in ad has none, so it stays blank.
 */
public class MediaView extends View {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
