// Stand-in for tv.melsadex.sdk.AdRequestSettings (in-read ad SDK): the page URL and extra targeting of one ad request.
package tv.melsadex.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdRequestSettings {
    private final String pageSlotUrl;
    private final Map<String, String> extras;

    private AdRequestSettings(Builder builder) {
        pageSlotUrl = builder.pageSlotUrl;
        extras = new LinkedHashMap<>(builder.extras);
    }

    public static final class Builder {
        private String pageSlotUrl;
        private final Map<String, String> extras = new LinkedHashMap<>();

        public Builder pageSlotUrl(String url) {
            pageSlotUrl = url;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public AdRequestSettings build() {
            return new AdRequestSettings(this);
        }
    }
}
