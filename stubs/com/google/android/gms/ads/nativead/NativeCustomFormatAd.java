// Stand-in for com.google.android.gms.ads.nativead.NativeCustomFormatAd (Google Mobile Ads SDK): a custom-format native ad, read asset by asset.
package com.google.android.gms.ads.nativead;

import android.view.View;

public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void performClick(String assetName);

    void recordImpression();

    /** Null when open measurement is not enabled for the ad. */
    DisplayOpenMeasurement getDisplayOpenMeasurement();

    void destroy();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }

    interface DisplayOpenMeasurement {
        boolean setView(View view);

        void start();
    }
}
