// Stand-in for the video player SDK (com.longtailvideo.jwplayer): a captions track of a playlist item.
package com.longtailvideo.jwplayer.media.captions;

public class Caption {
    private String file;
    private String label;

    public static class Builder {
        private final Caption caption = new Caption();

        public Builder file(String file) {
            caption.file = file;
            return this;
        }

        public Builder label(String label) {
            caption.label = label;
            return this;
        }

        public Caption build() {
            return caption;
        }
    }
}
