/*
 * Bundles page, block and teaser fields for one teaser tracking event, where only pageType must be
 * given.
 */
package ch.valneza.unity.domain.usecases.analytics.model

/**
 * Generated equality and copy cover every field, eventType defaults to teaser, and
 * isVideoDurationShown stays null unless set.
 */
data class TeaserTrackingDetails(
    val pageType: String,
    val pageTitle: String? = null,
    val mainCategoryFullUrlPath: String? = null,
    val channelUnity: String? = null,
    val isNow: Boolean = false,
    val subBlockType: String? = null,
    val subBlockName: String? = null,
    val blockPosition: Int? = null,
    val blockName: String? = null,
    val teaserTitle: String? = null,
    val teaserPosition: Int? = null,
    val teaserId: String? = null,
    val teaserPath: String? = null,
    val teaserType: String? = null,
    val eventType: String = "teaser",
    val isVideoDurationShown: Boolean? = null
)
