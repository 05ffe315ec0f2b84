// Stand-in for tv.melsadex.sdk.InReadAdListener (in-read ad SDK): the callbacks of an in-read ad request.
package tv.melsadex.sdk;

import tv.melsadex.sdk.renderer.InReadAdView;

public interface InReadAdListener {
    void onAdReceived(InReadAdView inReadAdView, AdRatio adRatio);

    void onAdRatioUpdate(AdRatio adRatio);

    void adOpportunityTrackerView(AdOpportunityTrackerView trackerView);

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onFailToReceiveAd(String failReason);

    void onAdError(int code, String description);
}
