/*
 * Builds and starts a JW Player session for one video element, and can reload it from a second
 * source. setupAndPlayVideo turns the element's media into a one-item playlist and attaches any
 * caption file. It then hands the player a config assembled by the builder extensions for ads,
 * caption styling and logo. When the chosen source differs from url_high, url_high is stored in a
 * view tag, which retryWithFallback later reads to reload the first playlist item. updateWakeLock
 * passes the ad state on to the hosting activity.
 */
package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.updateWakeLock
import ch.valneza.unitystory.R

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.media.captions.Caption
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem

fun JWPlayerView.setupAndPlayVideo(
    item: VideoElement,
    unityTargetConfig: UnityTargetConfig,
    videoConfig: VideoConfig? = null,
    adConfig: AdConfig? = null
) {
    setControls(true)
    // If mediaElement is null, only the controls are switched on and no player setup happens.
    item.mediaElement?.let { media ->

        val jwplayermediaurl = media.provideVideoSource()
        // The tag is written only when the chosen source is not already url_high, so a retry
        // targets a different URL than the one that was played.
        if (media.url_high != jwplayermediaurl) {
            setTag(R.id.jwPlayerFallbackUrl, media.url_high)
        }

        // Convert media to JWPlayer playlist item
        val pi = PlaylistItem(jwplayermediaurl)
        pi.setMediaId(media.meta?.media_id)

        // This runs before setup so the item already carries its caption track when the playlist
        // below is built from it.
        setCloseCaption(pi, item.captionFileUrl)

        // With autostart and preload on, playback begins as soon as this config is applied.
        setup(
            PlayerConfig.Builder()
                .stretching("uniform")
                .autostart(true)
                .preload(true)
                .allowCrossProtocolRedirects(true)
                .repeat(false)
                .playlist(listOf(pi))
                .advertising(context, pi, item, videoConfig, unityTargetConfig, adConfig)
                .addCaptionsConfig(videoConfig)
                .addLogo(videoConfig = videoConfig, cornerLogo = media.corner_logo, isCropped = media.isCroppedVideoAvailable())
                .mute(false)
                .build()
        )
    }
}

fun JWPlayerView.setCloseCaption(
    pi: PlaylistItem,
    url: String?
) {
    // A null or empty URL leaves the item without captions and leaves currentCaptions unchanged.
    if (url.isNullOrEmpty()) return
    pi.setCaptions(listOf(Caption.Builder()
        .file(url)
        .label(context.getUnityString("JWPlayerCCSubtitle"))
        .build()))
    this.currentCaptions = 1
}

fun JWPlayerView?.updateWakeLock(isAdLoaded: Boolean) {
    // If the view, its context or the resolved activity is null, the call is skipped.
    this?.context?.getActivity()?.updateWakeLock(isAdLoaded)
}

// Retries playback of the first playlist item with the fallback URL stored in the view's tag
fun JWPlayerView?.retryWithFallback() {
    this ?: return

    // Each guard returns silently when there is no tag, no playlist or an empty playlist.
    val fallbackUrl = getTag(R.id.jwPlayerFallbackUrl) as? String ?: return

    val existingPlaylist = config.playlist ?: return
    val item = existingPlaylist.firstOrNull() ?: return 
    // The existing item is changed in place, so it keeps its media id and captions, and is then
    // reloaded as a one-item playlist.
    item.file = fallbackUrl
    load(listOf(item))
}
