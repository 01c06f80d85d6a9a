// Stand-in for Facebook Audience Network's AdView: a banner that loads only with a placement id (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * An Audience Network banner. Loaded, it takes its size and a plain grey look.
 */
public class AdView extends FrameLayout {

    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /** With a non-empty placement id, shows the banner on the main looper; otherwise nothing happens. */
    public void loadAd() {
        // Audience Network's AdView requests a banner over the network and reports the result to a
        // listener; this stub makes no request and reports to no one.
        if (placementId == null || placementId.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                float density = getResources().getDisplayMetrics().density;
                setMinimumWidth((int) (adSize.width * density));
                setMinimumHeight((int) (adSize.height * density));
                setBackgroundColor(Color.LTGRAY);
            }
        });
    }
}
