// Stand-in for the video player SDK (com.longtailvideo.jwplayer): one ad break: its offset ("pre", "post", seconds,
// "hh:mm:ss" or "n%"), ad client and ad tag.
package com.longtailvideo.jwplayer.media.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdBreak {
    private final String offset;
    private final AdSource source;
    private final List<String> tag;
    private final Map<String, String> customParams = new HashMap<>();

    public AdBreak(String offset, AdSource source, String tag) {
        this.offset = offset;
        this.source = source;
        this.tag = Collections.singletonList(tag);
    }

    public String getOffset() {
        return offset;
    }

    public AdSource getSource() {
        return source;
    }

    public List<String> getTag() {
        return tag;
    }

    public Map<String, String> getCustomParams() {
        return customParams;
    }
}
