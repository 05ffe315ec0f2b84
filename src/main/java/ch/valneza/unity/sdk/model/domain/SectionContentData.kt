/*
 * Holds mutable display settings for a content section and derives flags from them; type counts as
 * video or article in either singular or plural form.
 */
package ch.valneza.unity.sdk.model.domain

data class SectionContentData(
    var isLeadVisible: Boolean = false,
    var type: String? = null,
    var title: String? = null,
    var linkName: String? = null,
    var appref: String? = null,
){
    val isVideo: Boolean
        get() = type == "video" || type == "videos"
    val isArticle: Boolean
        get()  = type == "article" || type == "articles"
    val isLinkNameAvailable: Boolean
        get() = linkName != null
}
