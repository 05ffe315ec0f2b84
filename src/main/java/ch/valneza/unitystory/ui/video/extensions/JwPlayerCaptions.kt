/*
 * Turns the remote caption style settings in VideoConfig into a JW Player CaptionsConfig and
 * attaches it to the player config builder. Each of the text, background and window layers has its
 * color checked against a hex pattern and its opacity string converted to an integer from 0 to
 * 100. The edge style is mapped onto a fixed set of names. An invalid or missing color makes the
 * matching layer's opacity 0 instead of failing.
 */
package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.firebase.VideoConfig

import com.longtailvideo.jwplayer.configuration.CaptionsConfig
import com.longtailvideo.jwplayer.configuration.PlayerConfig

import java.util.regex.Pattern

/**
 * This accepts "#" followed by exactly three or six hex digits, such as "#FFF" or "#1A2B3C"; "FFF"
 * and "#FFFF" fail.
 */
private const val HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"

private const val EDGE_NONE = "none"
private const val EDGE_DROP = "dropshadow"
private const val EDGE_RAISED = "raised"
private const val EDGE_DEPRESSED = "depressed"
private const val EDGE_UNIFORM = "uniform"

fun PlayerConfig.Builder.addCaptionsConfig(videoConfig: VideoConfig?): PlayerConfig.Builder {
    // With no videoConfig or no jwCaptions, the builder is returned without any captions config
    // set.
    videoConfig?.jwCaptions?.let { captions ->
        val captionsBuilder = CaptionsConfig.Builder()
        captionsBuilder.setTextColor(captions.textColor, captions.textOpacity)
        captionsBuilder.setBGColor(captions.bgColor, captions.bgOpacity)
        captionsBuilder.setWindowColor(captions.windowColor, captions.windowOpacity)
        captions.fontName?.let { captionsBuilder.fontFamily(it) }
        captionsBuilder.fontSize(captions.fontSize ?: 28)
        captionsBuilder.setEdgeStyle(captions.edgeStyle)

        val captionsConfig = captionsBuilder.build()

        captionsConfig(captionsConfig)
    }

    return this
}

private fun isValidColor(color: String?): Boolean {
    if (color.isNullOrEmpty()) return false
    return try {
        val pattern = Pattern.compile(HEX_PATTERN)
        val matcher = pattern.matcher(color)
        matcher.matches()
    } catch (ex: Throwable) {
        ex.printStackTrace()
        false
    }
}

// get int value from string
private fun parseOpacity(opacity: String?): Int {
    if (opacity.isNullOrEmpty()) return 100
    return try {
        // For example, "45%" gives 45, "150" is clamped to 100, "-5" to 0, and "abc" falls into
        // the catch and gives 100.
        val value = opacity.replace("%", "").toInt()
        if (value in 0..100) value else if (value < 0) 0 else 100
    } catch (ex: Throwable) {
        ex.printStackTrace()
        100
    }
}

/**
 * Text always gets an opacity, so a valid color with a null opacity string is set to 100.
 */
private fun CaptionsConfig.Builder.setTextColor(text_color: String?, text_opacity: String?) {
    if (isValidColor(text_color)) {
        color(text_color)
        fontOpacity(parseOpacity(text_opacity))
    } else {
        fontOpacity(0) //hide text if it doesn't have any color
    }
}

/**
 * Unlike text, a valid background color with a null opacity leaves backgroundOpacity unset on the
 * builder.
 */
private fun CaptionsConfig.Builder.setBGColor(bg_color: String?, bg_opacity: String?) {
    if (isValidColor(bg_color)) {
        backgroundColor(bg_color)
        bg_opacity?.let { opacity -> backgroundOpacity(parseOpacity(opacity)) }
    } else {
        //In this case we don't need the background behind the text
        backgroundOpacity(0)
    }
}

/**
 * This follows the same rules as the background: an invalid color sets opacity 0, and a null
 * opacity leaves it unset.
 */
private fun CaptionsConfig.Builder.setWindowColor(window_color: String?, window_opacity: String?) {
    if (isValidColor(window_color)) {
        windowColor(window_color)
        window_opacity?.let { opacity -> windowOpacity(parseOpacity(opacity)) }
    } else {
        windowOpacity(0)
    }
}

private fun CaptionsConfig.Builder.setEdgeStyle(edgeStyle: String?) {
    // Only the five exact names pass through; null or any other value, including a different case
    // such as "Raised", becomes "none".
    when (edgeStyle) {
        EDGE_NONE -> edgeStyle(EDGE_NONE)
        EDGE_DROP -> edgeStyle(EDGE_DROP)
        EDGE_RAISED -> edgeStyle(EDGE_RAISED)
        EDGE_DEPRESSED -> edgeStyle(EDGE_DEPRESSED)
        EDGE_UNIFORM -> edgeStyle(EDGE_UNIFORM)
        else -> edgeStyle(EDGE_NONE)
    }
}
