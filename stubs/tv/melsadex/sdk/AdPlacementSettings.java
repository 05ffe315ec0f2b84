// Stand-in for tv.melsadex.sdk.AdPlacementSettings (in-read ad SDK): settings of a placement.
package tv.melsadex.sdk;

public final class AdPlacementSettings {
    private final boolean debug;

    private AdPlacementSettings(boolean debug) {
        this.debug = debug;
    }

    public static final class Builder {
        private boolean debug;

        /** Test ads instead of live ones. */
        public Builder enableDebug() {
            debug = true;
            return this;
        }

        public AdPlacementSettings build() {
            return new AdPlacementSettings(debug);
        }
    }
}
