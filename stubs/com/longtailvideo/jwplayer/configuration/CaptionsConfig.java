// Stand-in for the video player SDK (com.longtailvideo.jwplayer): how captions are drawn (colours as "#RRGGBB", opacities 0-100).
package com.longtailvideo.jwplayer.configuration;

public class CaptionsConfig {
    private String color;
    private int fontOpacity = 100;
    private String backgroundColor;
    private int backgroundOpacity = 100;
    private String windowColor;
    private int windowOpacity = 100;
    private String fontFamily;
    private int fontSize;
    private String edgeStyle;

    public static class Builder {
        private final CaptionsConfig config = new CaptionsConfig();

        public Builder color(String color) {
            config.color = color;
            return this;
        }

        public Builder fontOpacity(int opacity) {
            config.fontOpacity = opacity;
            return this;
        }

        public Builder backgroundColor(String color) {
            config.backgroundColor = color;
            return this;
        }

        public Builder backgroundOpacity(int opacity) {
            config.backgroundOpacity = opacity;
            return this;
        }

        public Builder windowColor(String color) {
            config.windowColor = color;
            return this;
        }

        public Builder windowOpacity(int opacity) {
            config.windowOpacity = opacity;
            return this;
        }

        public Builder fontFamily(String fontFamily) {
            config.fontFamily = fontFamily;
            return this;
        }

        public Builder fontSize(int fontSize) {
            config.fontSize = fontSize;
            return this;
        }

        public Builder edgeStyle(String edgeStyle) {
            config.edgeStyle = edgeStyle;
            return this;
        }

        public CaptionsConfig build() {
            return config;
        }
    }
}
