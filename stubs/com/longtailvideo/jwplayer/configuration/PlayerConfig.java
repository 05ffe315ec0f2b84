// Stand-in for the video player SDK (com.longtailvideo.jwplayer): the setup a player view is given.
package com.longtailvideo.jwplayer.configuration;

import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

public class PlayerConfig {
    private List<PlaylistItem> playlist;
    private boolean autostart;
    private boolean mute;
    private boolean preload;
    private boolean repeat;
    private boolean allowCrossProtocolRedirects;
    private String stretching;
    private AdvertisingBase advertising;
    private CaptionsConfig captionsConfig;
    private LogoConfig logoConfig;

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public boolean getAutostart() {
        return autostart;
    }

    public boolean getMute() {
        return mute;
    }

    public static class Builder {
        private final PlayerConfig config = new PlayerConfig();

        public Builder playlist(List<PlaylistItem> playlist) {
            config.playlist = playlist;
            return this;
        }

        public Builder autostart(boolean autostart) {
            config.autostart = autostart;
            return this;
        }

        public Builder mute(boolean mute) {
            config.mute = mute;
            return this;
        }

        public Builder preload(boolean preload) {
            config.preload = preload;
            return this;
        }

        public Builder repeat(boolean repeat) {
            config.repeat = repeat;
            return this;
        }

        public Builder allowCrossProtocolRedirects(boolean allow) {
            config.allowCrossProtocolRedirects = allow;
            return this;
        }

        public Builder stretching(String stretching) {
            config.stretching = stretching;
            return this;
        }

        public Builder advertising(AdvertisingBase advertising) {
            config.advertising = advertising;
            return this;
        }

        public Builder captionsConfig(CaptionsConfig captionsConfig) {
            config.captionsConfig = captionsConfig;
            return this;
        }

        public Builder logoConfig(LogoConfig logoConfig) {
            config.logoConfig = logoConfig;
            return this;
        }

        public PlayerConfig build() {
            return config;
        }
    }
}
