package ch.valneza.unitystory.ui.video.handlers

import com.longtailvideo.jwplayer.JWPlayerView

/** A part of the inline player that listens to the player view while it is attached. */
interface PlayerHandler {
    fun attach(playerView: JWPlayerView?)

    fun detach()
}
