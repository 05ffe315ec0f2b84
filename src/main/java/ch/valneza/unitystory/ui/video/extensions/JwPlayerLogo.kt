/*
 * Adds a logo overlay to the JW Player config from the remote logo list. The first entry whose
 * type matches cornerLogo, ignoring case, supplies the image, link, auto-hide flag and a position
 * translated by logoPosition. A match is possible only when isCropped is true and enabled is not
 * false. A LogoConfig is always set, and it stays empty when nothing matches.
 */
package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.firebase.VideoConfig

import com.longtailvideo.jwplayer.configuration.LogoConfig
import com.longtailvideo.jwplayer.configuration.PlayerConfig

fun PlayerConfig.Builder.addLogo(
    videoConfig: VideoConfig?,
    cornerLogo: String?,
    isCropped: Boolean
): PlayerConfig.Builder {
    val logoConfigBuilder = LogoConfig.Builder()

    videoConfig?.jwLogo?.run {
        // Nullable equals treats two nulls as equal, so an entry without a type matches when
        // cornerLogo is also null.
        logos?.find { isCropped && enabled != false && it?.type.equals(other = cornerLogo, ignoreCase = true) }
            ?.let { logo ->

                logoConfigBuilder
                    .file(logo.logoUrl)
                    .link(logo.linkUrl)
                    .hide(logo.autoHide)
                    .position(logoPosition(logo.position))
            }
    }
    logoConfig(logoConfigBuilder.build())
    return this
}

// Maps the configured position to the JW Player logo position, defaulting to top-right
private fun logoPosition(pos: String?): String {
    // For example, "bottomLeft" becomes "bottom-left"; matching is case-sensitive, so "BottomLeft"
    // takes the default.
    return when (pos) {
        "topLeft" -> "top-left"
        "topRight" -> "top-right"
        "bottomLeft" -> "bottom-left"
        "bottomRight" -> "bottom-right"
        "controlbar" -> "control-bar"
        else -> "top-right"
    }
}
