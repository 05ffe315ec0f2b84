// Stand-in for the video player SDK (com.longtailvideo.jwplayer): the logo shown over the video.
package com.longtailvideo.jwplayer.configuration;

public class LogoConfig {
    private String file;
    private String link;
    private boolean hide;
    private String position;

    public static class Builder {
        private final LogoConfig config = new LogoConfig();

        public Builder file(String file) {
            config.file = file;
            return this;
        }

        public Builder link(String link) {
            config.link = link;
            return this;
        }

        /** A null value counts as false. */
        public Builder hide(Boolean hide) {
            config.hide = Boolean.TRUE.equals(hide);
            return this;
        }

        public Builder position(String position) {
            config.position = position;
            return this;
        }

        public LogoConfig build() {
            return config;
        }
    }
}
