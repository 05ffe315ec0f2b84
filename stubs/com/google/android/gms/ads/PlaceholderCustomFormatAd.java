// Part of the Google Mobile Ads SDK stand-in: the placeholder custom-format ad that AdLoader delivers
// (assets "title", "text" and the image "image"; a click on an asset goes to the format's click listener).
package com.google.android.gms.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

final class PlaceholderCustomFormatAd implements NativeCustomFormatAd {
    private final String adUnitId;
    private OnCustomClickListener clickListener;

    PlaceholderCustomFormatAd(String adUnitId, OnCustomClickListener clickListener) {
        this.adUnitId = adUnitId;
        this.clickListener = clickListener;
    }

    @Override
    public CharSequence getText(String assetName) {
        switch (assetName) {
            case "title":
                return "Placeholder ad";
            case "text":
                return adUnitId;
            default:
                return null;
        }
    }

    @Override
    public NativeAd.Image getImage(String assetName) {
        return "image".equals(assetName) ? new NativeAd.Image(new ColorDrawable(Color.LTGRAY), null) : null;
    }

    @Override
    public void performClick(String assetName) {
        if (clickListener != null) clickListener.onCustomClick(this, assetName);
    }

    /** The placeholder has no impression to report. */
    @Override
    public void recordImpression() {
    }

    @Override
    public DisplayOpenMeasurement getDisplayOpenMeasurement() {
        return null;
    }

    @Override
    public void destroy() {
        clickListener = null;
    }
}
