// Stand-in for tv.melsadex.sdk.MelsadexMediationSettings (in-read ad SDK): the settings its AdMob mediation adapter
// reads from the ad request's network extras.
package tv.melsadex.sdk;

import android.os.Bundle;

public final class MelsadexMediationSettings {
    private final String pageSlotUrl;
    private final int mediationListenerKey;

    private MelsadexMediationSettings(Builder builder) {
        pageSlotUrl = builder.pageSlotUrl;
        mediationListenerKey = builder.mediationListenerKey;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("pageSlotUrl", pageSlotUrl);
        bundle.putInt("mediationListenerKey", mediationListenerKey);
        return bundle;
    }

    public static final class Builder {
        private String pageSlotUrl;
        private int mediationListenerKey;

        public Builder pageSlotUrl(String url) {
            pageSlotUrl = url;
            return this;
        }

        public Builder setMediationListenerKey(int key) {
            mediationListenerKey = key;
            return this;
        }

        public MelsadexMediationSettings build() {
            return new MelsadexMediationSettings(this);
        }
    }
}
