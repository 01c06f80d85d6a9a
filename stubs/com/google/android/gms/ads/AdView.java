// Stand-in for Google Mobile Ads' AdView: a banner that loads only with a unit id (not served from a registry).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * An AdMob banner. Loaded, it takes its size and a plain grey look.
 */
public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize = AdSize.d_4;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** With a non-empty unit id, shows the banner on the main looper; otherwise nothing happens. */
    public void loadAd(AdRequest request) {
        // Google Mobile Ads' AdView throws IllegalStateException when loaded without a unit id;
        // this stub returns quietly and never requests a banner.
        if (adUnitId == null || adUnitId.isEmpty()) {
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
