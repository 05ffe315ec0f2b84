/*
 * Immutable inputs for one story request; notValidTypes, isAddNowInfobox and giftToken default to
 * null or false when omitted.
 */
package ch.valneza.unitystory.domain

data class UnityStoryParameters(
    val storyId: String,
    val storyUrl: String?,
    val categoryId: String?,
    val notValidTypes: List<String>? = null,
    val shouldFetch: Boolean,
    val isContentRefresh: Boolean,
    val isAddNowInfobox: Boolean = false,
    val giftToken: String? = null
)
