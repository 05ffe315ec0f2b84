// Stand-in for tv.melsadex.sdk.MelsadexSDK (the in-read ad SDK's entry point): makes in-read ad placements.
package tv.melsadex.sdk;

import android.content.Context;

public final class MelsadexSDK {
    private MelsadexSDK() {}

    public static InReadAdPlacement createInReadPlacement(Context context, int placementId, AdPlacementSettings settings) {
        return new InReadAdPlacement(context, placementId, settings);
    }
}
