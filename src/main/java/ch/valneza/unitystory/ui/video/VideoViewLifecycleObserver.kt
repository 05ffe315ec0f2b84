/*
 * Binds a JWPlayerView to a lifecycle owner. Each start, resume, pause and stop event is forwarded
 * to the matching player call. The handlers are attached to the view on create and detached on
 * destroy.
 */
package ch.valneza.unitystory.ui.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import ch.valneza.unitystory.ui.video.handlers.PlayerHandler

import com.longtailvideo.jwplayer.JWPlayerView

class VideoViewLifecycleObserver(private val playerView: JWPlayerView,
                                 private val playerHandlers: List<PlayerHandler>) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Every handler in the list is attached in list order each time a create event arrives.
        playerHandlers.forEach { handler -> handler.attach(playerView) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        playerView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        playerView.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        try {
            playerView.onPause()
        }
        catch (ex: Throwable) {
            // Failures while pausing the player are ignored
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        playerView.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Handlers are detached while the player still exists, before its own destroy call runs.
        playerHandlers.forEach { handler -> handler.detach() }
        playerView.onDestroy()
    }
}
