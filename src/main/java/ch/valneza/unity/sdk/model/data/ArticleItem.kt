/*
 * Holds one feed entry as a serializable data class filled by Gson, keeping fullContent as raw
 * JSON text through RawJsonAdapter, and maps it into display models. Type checks on the class and
 * the extensions isArticle and isCrassAdsItem decide what shape an entry has. The to... extensions
 * then copy the matching fields into a section, teaser, external link, slider, tag, more-articles,
 * author or widget model. toSectionItem embeds the result of toArticleTeaser. toAuthorItem fills
 * its fields only when linkedObject already holds an AuthorCategory.
 */
package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.AuthorItem
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.MoreArticlesItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.SectionWidgetContent
import ch.valneza.unity.sdk.model.domain.TagItem
import ch.valneza.unity.sdk.model.json.RawJsonAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

data class ArticleItem(
    var id: String = "",
    var category: String? = null,
    var type: String? = null,
    var subtype: String? = null,
    var pointerCategoryID: String? = null,
    val fullUrlPath: String? = null,
    var layout: String? = null,
    val feed: String? = null,
    var title: String? = null,
    val infinityFeed: String? = null,
    val showTitle: String? = null,
    var clientdata: ClientData? = null,
    val content: ArticleContent? = null,
    var customTypeIdentifier: String? = null,
    var identifier: String? = null,
    @JsonAdapter(RawJsonAdapter::class)
    var fullContent: String? = null,
    var hasFullContent: Boolean = false,
    val availableFor: java.util.LinkedHashMap<String, Boolean>? = null,
    var transformTime: Long = System.currentTimeMillis(),

    val icon: ArticleIcon? = null,
    var elements: List<ArticleItem>? = null,
    var customItem: Boolean? = false,
    var isCrassAdItem: Boolean? = false,
    val url: String? = null,
    var linkedObject: Serializable? = null,
    val urlSlug: String? = null
) : Serializable {

    fun isCustomSection(): Boolean{
        // A null customItem counts as false, and a custom item whose elements list is null or
        // empty is not treated as a custom section.
        return (customItem ?: false) && !elements.isNullOrEmpty()
    }

    fun isExternalLink(): Boolean {
        // Needs both the links type and useEmbedUrl equal to true, so a null content or a null
        // flag gives false.
        return type == "links" && content?.useEmbedUrl == true
    }

    fun isSection(): Boolean {
        return type == "section"
    }

    fun isTag(): Boolean {
        return type == "tag"
    }

    /** Available unless the "app" entry is explicitly set to false. */
    fun isAvailable(): Boolean {
        return availableFor?.get("app") ?: true
    }


}

fun ArticleItem.toWidgetSection(
	items: List<FeedItem>?,
	headerIcon: ArticleIcon? = null,
	layoutIdentifier: Int? = 0,
	sortID: String? = null,
	subtype: String? = null,
): SectionWidgetContent? {
	// The header icon, layout identifier, sort ID and subtype come from the arguments, and
	// layoutIdentifier defaults to 0 when omitted.
	return SectionWidgetContent(id, title, type, customTypeIdentifier, items, headerIcon, layoutIdentifier, sortID, subtype)
}

fun ArticleItem.toSectionItem(): SectionItem {
	// showTitle is text, so a case-insensitive "true" gives true; null or any other value gives
	// false.
	return SectionItem(
		title,
		layout,
		pointerCategoryID,
		fullUrlPath,
		toArticleTeaser(),
		customTypeIdentifier,
		this.showTitle?.toBoolean() ?: false,
		this.subtype,
		this.type,
		this.icon,
		this.url
	)
}

fun ArticleItem.toArticleTeaser(): ArticleTeaser {
	// The teaser title takes the item title.
	return ArticleTeaser(
		id = id,
		category = category,
		pointerCategoryID = pointerCategoryID,
		layout = layout,
		null,
		type = type,
		subType = subtype,
		feed = feed,
		clientdata = clientdata,
		content = content,
		null,
		title = title,
		useEmbeddedUrl = this.content?.useEmbedUrl,
		embedUrl = this.content?.embedUrl,
		transformTime = transformTime,
		hasFullContent = hasFullContent,
		fullUrlPath =fullUrlPath,
		icon = this.icon,
	)
}

fun ArticleItem.toExternalLinkTeaser(): ExternalLinkTeaser{
	return ExternalLinkTeaser(
		openInNewWindow = content?.openInNewWindow,
		embedUrl = content?.embedUrl,
		useEmbeddedUrl = content?.useEmbedUrl,
		url = content?.url
	)
}

fun ArticleItem.toSliderItem(): SectionContent {
	// contentUrl falls back to identifier when content or its url is null, and the slider starts
	// with an empty item list.
	return SectionContent(
		categoryId = this.pointerCategoryID,
		title = this.title,
		type = this.type,
		items = emptyList(),
		contentUrl = this.content?.url ?: this.identifier,
		urlSlug = this.urlSlug
	)
}

fun ArticleItem.toTagItem(): TagItem {
	return TagItem(
		name = content?.title,
		title = title,
		description = content?.lead,
		imageVariant = content?.image
	)
}

fun ArticleItem.toMoreArticlesItem(): MoreArticlesItem {
	return MoreArticlesItem(
		categoryId = pointerCategoryID
	)
}

fun ArticleItem.toAuthorItem(): AuthorItem{
	return if(this.linkedObject is AuthorCategory){
		val author: AuthorCategory = (linkedObject as AuthorCategory)
		// The description prefers the long biography text and falls back to the short one when the
		// long text is null or empty; for example, an empty long text with a short text "Bio"
		// gives "Bio".
		AuthorItem(
			firstName = author.firstName,
			lastName = author.lastName,
			twitterHash = author.twitterHash,
			description = if(author.longBiography?.text.isNullOrEmpty()) author.shortBiography?.text else author.longBiography?.text,
			longBio = author.longBiography,
			shorBio = author.shortBiography,
			imageVariant = author.userImage
		)
	} else {
		// Any other linkedObject, null included, yields an AuthorItem built from its defaults.
		AuthorItem()
	}

}

fun ArticleItem.isArticle(): Boolean {
	return (type == ArticleItemType.ARTICLES ||
		type == ArticleItemType.BREAKINGNEWS ||
		type == ArticleItemType.LINKS ||
		type == ArticleItemType.TICKERS ||
		type == ArticleItemType.SLIDESHOWS ||
		type == ArticleItemType.VIDEOS)
}

fun ArticleItem.isCrassAdsItem(): Boolean {
	// Unlike isAvailable, a missing "app" entry gives false here, so an ad counts only with an
	// explicit true.
	return (this.type == ArticleItemType.AD && this.availableFor?.get("app") == true)
}
