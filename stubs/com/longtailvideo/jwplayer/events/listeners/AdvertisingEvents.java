// Stand-in for the video player SDK (com.longtailvideo.jwplayer): listener interfaces for ad events.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.AdClickEvent;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdImpressionEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdRequestEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;

public interface AdvertisingEvents {
    interface OnAdPlayListener {
        void onAdPlay(AdPlayEvent event);
    }

    interface OnAdPauseListener {
        void onAdPause(AdPauseEvent event);
    }

    interface OnAdCompleteListener {
        void onAdComplete(AdCompleteEvent event);
    }

    interface OnAdRequestListener {
        void onAdRequest(AdRequestEvent event);
    }

    interface OnAdSkippedListener {
        void onAdSkipped(AdSkippedEvent event);
    }

    interface OnAdImpressionListener {
        void onAdImpression(AdImpressionEvent event);
    }

    interface OnAdClickListener {
        void onAdClick(AdClickEvent event);
    }

    interface OnAdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
