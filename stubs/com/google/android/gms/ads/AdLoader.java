// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK): loads a native custom-format ad or a banner.
// No ad server here: the first registered custom format gets a placeholder ad (text and a plain image), else the
// banner gets a placeholder AdManagerAdView; delivered on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdLoader {
    private final Builder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdManagerAdRequest request) {
        mainHandler.post(() -> deliver(request));
    }

    private void deliver(AdManagerAdRequest request) {
        if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
            fail(new LoadAdError(1, "Invalid request: ad unit ID missing"));
        } else if (!builder.customFormats.isEmpty()) {
            Map.Entry<String, NativeCustomFormatAd.OnCustomFormatAdLoadedListener> format =
                    builder.customFormats.entrySet().iterator().next();
            format.getValue().onCustomFormatAdLoaded(
                    new PlaceholderCustomFormatAd(builder.adUnitId, builder.clickListeners.get(format.getKey())));
        } else if (builder.bannerListener != null) {
            AdManagerAdView view = new AdManagerAdView(builder.context);
            view.setAdUnitId(builder.adUnitId);
            view.setAdSizes(builder.bannerSizes);
            view.loadAd(request);
            builder.bannerListener.onAdManagerAdViewLoaded(view);
        } else {
            fail(new LoadAdError(3, "No fill"));
        }
    }

    private void fail(LoadAdError error) {
        if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private final Map<String, NativeCustomFormatAd.OnCustomFormatAdLoadedListener> customFormats = new LinkedHashMap<>();
        private final Map<String, NativeCustomFormatAd.OnCustomClickListener> clickListeners = new LinkedHashMap<>();
        private OnAdManagerAdViewLoadedListener bannerListener;
        private AdSize[] bannerSizes;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forCustomFormatAd(String customFormatId,
                                         NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                                         NativeCustomFormatAd.OnCustomClickListener clickListener) {
            customFormats.put(customFormatId, loadedListener);
            clickListeners.put(customFormatId, clickListener);
            return this;
        }

        public Builder forAdManagerAdView(OnAdManagerAdViewLoadedListener listener, AdSize... adSizes) {
            bannerListener = listener;
            bannerSizes = adSizes.clone();
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
