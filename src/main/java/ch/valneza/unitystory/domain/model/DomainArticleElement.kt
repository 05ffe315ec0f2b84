/*
 * Holds one article element as a mutable, serializable record whose list, infobox, question/answer
 * and teaser fields nest further elements of the same type. A few predicates read its provider,
 * image and availability map.
 */
package ch.valneza.unitystory.domain.model

import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unity.sdk.model.data.ElementContent
import ch.valneza.unity.sdk.model.data.EmbedOptions
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.Slide
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.TenantTeaser
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VideoCms
import ch.valneza.unity.sdk.model.data.firebase.ThemeSettings

import java.io.Serializable
import java.util.LinkedHashMap

/**
 * As a data class, equals and hashCode cover every constructor property, nested element lists
 * included. Since most properties are var, an instance's hash changes when any of them is
 * reassigned. Java serialization of an element also writes every nested element and SDK object it
 * holds.
 */
data class DomainArticleElement constructor(
    var type: String,
    var htmlText: String? = null,
    var quote: String? = null,
    var author: String? = null,
    var image: Image? = null,
    var content: ElementContent? = null,
    var video: VideoCms? = null,
    var slides: List<Slide>? = null,
    var slideshow: UnityArticle.StoryStandaloneSlideshow? = null,
    var adUnitId: String? = null,
    val availableFor: LinkedHashMap<String, Boolean>? = null,
    var date: String? = null,
    var width: String? = null,
    var url: String? = null,
    var provider: String? = null,
    var embedCode: String? = null,
    var elements: List<DomainArticleElement>? = null,
    var items: List<DomainArticleElement>? = null,
    var style: UnityArticle.Style? = null,
    var isPremium: Boolean? = false,
    var isOpinion: Boolean = false,
    var isCommentary: Boolean = false,
    var isFeedbackEnabled: Boolean = false,
    var parentUnityArticle: DomainArticleElement? = null,
    var captionTitle: String? = null,
    var caption: Caption? = null,
    var credit: String? = null,
    var question: DomainArticleElement? = null,
    var answers: MutableList<DomainArticleElement>? = null,
    var id: String? = null,
    var articleId: String? = null,
    var isLive: Boolean? = false,
    var updateDate: String? = null,
    var imagesHtml: String? = null,
    var tenantUrls: Map<String, String>? = null,
    var listType: String? = null,
    var listItems: List<DomainArticleElement>? = null,
    var isUpdateIndicatorVisible: Boolean = false,
    var adsIndex: Int = 0,
    var infoboxContent: MutableList<DomainArticleElement>? = null,
    var title: DomainArticleElement? = null,
    var text: DomainArticleElement? = null,
    var teaserImage: DomainArticleElement? = null,
    var teasers: MutableList<TenantTeaser>? = null,
    var tags: List<UnityArticle.Tag>? = null,
    var newsletters: List<String>? = null,
    var showProviderCaption: String? = null,
    var authorsCount: Int = 0,
    var authors: MutableList<StoryAuthor>? = null,
    var articleTitle: String? = null,
    var options: EmbedOptions? = null,
    var collapsed: Boolean? = null,
    var isNewsBriefing: Boolean? = null,
    val storyBriefingThemeSettings : ThemeSettings? = null,

    ) : Serializable {

    // A missing provider is grouped with "contentStation", so a null provider returns true here
    // and false from isUnityProvider. The string match is exact and case-sensitive.
    fun isContentStationProvider(): Boolean {
        return provider == "contentStation" || provider == null
    }

    fun isUnityProvider(): Boolean {
        return provider == "unity"
    }

    // Only checks that an image object is present, not anything inside it.
    fun isValidImage(): Boolean {
        return image != null
    }

    // Elements without an "app" availability entry count as available
    fun isAvailable(): Boolean {
        // A null map also yields true, and only an explicit false entry for "app" makes the
        // element unavailable.
        return availableFor?.get("app") ?: true
    }

    // Replaces the generated toString so that logging prints only type, id and date instead of the
    // whole nested element tree.
    override fun toString(): String {
        return "Element(type=$type, id=$id, date=$date)"
    }
}
