// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in this package: an ad break with its offset resolved
// to milliseconds of content (-1 preroll, -2 postroll). Sorting puts prerolls first and postrolls
// last.
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.media.ads.AdBreak;

final class ScheduledAd implements Comparable<ScheduledAd> {
    final AdBreak adBreak;
    float offsetMs;

    ScheduledAd(AdBreak adBreak) {
        this.adBreak = adBreak;
    }

    /** Reads the offset: "pre", "post", "n%" of durationMs, "hh:mm:ss(.fff)" or seconds. */
    void resolveOffset(long durationMs) {
        String offset = adBreak.getOffset() == null ? "pre" : adBreak.getOffset().trim();
        if (offset.equalsIgnoreCase("pre")) {
            offsetMs = -1;
        } else if (offset.equalsIgnoreCase("post")) {
            offsetMs = -2;
        } else if (offset.endsWith("%")) {
            offsetMs = durationMs * Float.parseFloat(offset.substring(0, offset.length() - 1)) / 100f;
        } else {
            float seconds = 0;
            for (String part : offset.split(":")) {
                seconds = seconds * 60 + Float.parseFloat(part);
            }
            offsetMs = seconds * 1000;
        }
    }

    private float sortKey() {
        return offsetMs == -2 ? Float.MAX_VALUE : offsetMs;
    }

    @Override
    public int compareTo(ScheduledAd other) {
        return Float.compare(sortKey(), other.sortKey());
    }
}
