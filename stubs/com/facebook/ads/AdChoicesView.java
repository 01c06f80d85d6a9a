// Stand-in for Facebook Audience Network's AdChoicesView: a plain view placed beside a native ad (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * The AdChoices mark of a native ad; the stand-in draws nothing.
 */
public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}
