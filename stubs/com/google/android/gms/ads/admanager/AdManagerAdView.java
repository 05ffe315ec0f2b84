// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (Google Mobile Ads SDK): a banner view.
// No ad server here: loadAd shows a solid placeholder of the first ad size and reports it loaded on the main looper.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public final class AdManagerAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;
    private AdListener adListener;
    private AppEventListener appEventListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes.clone();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AppEventListener getAppEventListener() {
        return appEventListener;
    }

    public void setAppEventListener(AppEventListener appEventListener) {
        this.appEventListener = appEventListener;
    }

    /** The placeholder has no impression to report, manual or automatic. */
    public void setManualImpressionsEnabled(boolean enabled) {
    }

    public void recordManualImpression() {
    }

    public void loadAd(AdManagerAdRequest request) {
        removeAllViews();
        if (adUnitId == null || adUnitId.isEmpty() || adSizes.length == 0) {
            mainHandler.post(() -> {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: ad unit ID or ad size missing"));
            });
            return;
        }
        AdSize size = adSizes[0];
        float density = getResources().getDisplayMetrics().density;
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(
                size.isFluid() ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(size.getWidth() * density),
                Math.round((size.isFluid() ? AdSize.BANNER.getHeight() : size.getHeight()) * density)));
        mainHandler.post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Drops a pending load callback and the placeholder. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
