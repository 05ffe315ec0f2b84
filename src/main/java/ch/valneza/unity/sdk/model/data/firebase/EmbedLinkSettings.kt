/*
 * Nullable large and small cell heights and a fit-to-height flag, default true.
 */
package ch.valneza.unity.sdk.model.data.firebase

class EmbedLinkSettings(
    val largeCellHeight: Int?,
    val smallCellHeight: Int?,
    val shouldFitToHeight: Boolean = true
)
