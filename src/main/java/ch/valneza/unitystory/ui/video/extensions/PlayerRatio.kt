package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.MediaElement

private const val WIDE_RATIO = "16:9"

/**
 * The dimension ratio of the player panel (ConstraintLayout form "w:h"). Ads and content play in
 * 16:9.
 */
@Suppress("UNUSED_PARAMETER")
fun MediaElement.getPlayerRatio(isTablet: Boolean, isAds: Boolean): String = WIDE_RATIO
