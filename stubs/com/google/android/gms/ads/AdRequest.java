// Stand-in for Google Mobile Ads' AdRequest: the request and its builder, under the names the app calls (not served from a registry).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad request. Field a holds its data, which InterstitialAd.a.zza takes.
 */
public class AdRequest {

    public final Data a;

    AdRequest(Data data) {
        this.a = data;
    }

    /** The data of a request: the test device ids added to it. */
    public static class Data {
        /**
         * The stub only stores these ids, while Google Mobile Ads uses test device ids to serve
         * test ads to those devices.
         */
        final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public void zzae(String deviceId) {
            testDevices.add(deviceId);
        }
    }

    /** Builds an AdRequest; field a collects its data. */
    public static class Builder {
        public final Data a = new Data();

        public AdRequest build() {
            return new AdRequest(a);
        }
    }
}
