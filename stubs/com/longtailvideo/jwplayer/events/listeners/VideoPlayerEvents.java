// Stand-in for the video player SDK (com.longtailvideo.jwplayer): listener interfaces for player events.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.SetupErrorEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;

public interface VideoPlayerEvents {
    interface OnPlayListener {
        void onPlay(PlayEvent event);
    }

    interface OnPauseListener {
        void onPause(PauseEvent event);
    }

    interface OnCompleteListener {
        void onComplete(CompleteEvent event);
    }

    interface OnErrorListener {
        void onError(ErrorEvent event);
    }

    interface OnSetupErrorListener {
        void onSetupError(SetupErrorEvent event);
    }

    interface OnTimeListener {
        void onTime(TimeEvent event);
    }

    interface OnFirstFrameListener {
        void onFirstFrame(FirstFrameEvent event);
    }

    interface OnSeekedListener {
        void onSeeked(SeekedEvent event);
    }

    interface OnReadyListener {
        void onReady(ReadyEvent event);
    }

    interface OnFullscreenListener {
        void onFullscreen(FullscreenEvent event);
    }

    interface OnPlaylistItemListener {
        void onPlaylistItem(PlaylistItemEvent event);
    }
}
