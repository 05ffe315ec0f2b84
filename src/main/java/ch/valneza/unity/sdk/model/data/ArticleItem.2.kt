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

fun ArticleItem.toWidgetSection(
	items: List<FeedItem>?,
	headerIcon: ArticleIcon? = null,
	layoutIdentifier: Int? = 0,
	sortID: String? = null,
	subtype: String? = null,
): SectionWidgetContent? {
	return SectionWidgetContent(id, title, type, customTypeIdentifier, items, headerIcon, layoutIdentifier, sortID, subtype)
}

fun ArticleItem.toSectionItem(): SectionItem {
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
	// The headline takes the item title, and the teaser is always an empty string.
	return ArticleTeaser(
		id = id,
		category = category,
		pointerCategoryID = pointerCategoryID,
		layout = layout,
		null,
		type = type,
		subtype = subtype,
		feed = feed,
		clientdata = clientdata,
		content = content,
		null,
		headline = title,
		teaser = "",
		useEmbedUrl = this.content?.useEmbedUrl,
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
		useEmbedUrl = content?.useEmbedUrl,
		url = content?.url
	)
}

fun ArticleItem.toSliderItem(): SectionContent {
	return SectionContent(
		categoryID = this.pointerCategoryID,
		title = this.title,
		type = this.type,
		sections = emptyList(),
		url = this.content?.url ?: this.identifier,
		titleTag = this.urlSlug
	)
}

fun ArticleItem.toTagItem(): TagItem {
	return TagItem(
		title = title,
		lead = content?.title,
		tagline = content?.lead,
		userImage = content?.image
	)
}

fun ArticleItem.toMoreArticlesItem(): MoreArticlesItem {
	return MoreArticlesItem(
		category = pointerCategoryID
	)
}

fun ArticleItem.toAuthorItem(): AuthorItem{
	// Only an AuthorCategory linkedObject yields a filled item; any other value, including null,
	// gives a default AuthorItem().
	return if(this.linkedObject is AuthorCategory){
		val author: AuthorCategory = (linkedObject as AuthorCategory)
		AuthorItem(
			firstName = author.firstName,
			lastName = author.lastName,
			twitterHash = author.twitterHash,
			text = if(author.longBiography?.text.isNullOrEmpty()) author.shortBiography?.text else author.longBiography?.text,
			longBiography = author.longBiography,
			shortBiography = author.shortBiography,
			profileImage = author.userImage
		)
	} else {
		AuthorItem()
	}

}

fun ArticleItem.isArticle(): Boolean {
	// Any other type, such as AD or MORE_ARTICLES, is not treated as an article.
	return (type == ArticleItemType.ARTICLES ||
		type == ArticleItemType.BREAKINGNEWS ||
		type == ArticleItemType.LINKS ||
		type == ArticleItemType.TICKERS ||
		type == ArticleItemType.SLIDESHOWS ||
		type == ArticleItemType.VIDEOS)
}

fun ArticleItem.isCrassAdsItem(): Boolean {
	// True only when availableFor maps "app" to true; a null map or a missing key gives false.
	return (this.type == ArticleItemType.AD && this.availableFor?.get("app") == true)
}
