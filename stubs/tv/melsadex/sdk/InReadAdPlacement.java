// Stand-in for tv.melsadex.sdk.InReadAdPlacement (in-read ad SDK): one ad placement.
// No ad server here: requestAd answers on the main looper with a placeholder InReadAdView of ratio 16:9.
package tv.melsadex.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import tv.melsadex.sdk.renderer.InReadAdView;

public final class InReadAdPlacement {
    private final Context context;
    private final int placementId;
    private final AdPlacementSettings settings;

    InReadAdPlacement(Context context, int placementId, AdPlacementSettings settings) {
        this.context = context;
        this.placementId = placementId;
        this.settings = settings;
    }

    public void requestAd(AdRequestSettings requestSettings, InReadAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdRatio ratio = new AdRatio(16, 9);
            listener.onAdReceived(new InReadAdView(context, ratio), ratio);
        });
    }
}
