// Stand-in for com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener (Google Mobile Ads SDK): a banner delivered by an AdLoader.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener {
    void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView);
}
