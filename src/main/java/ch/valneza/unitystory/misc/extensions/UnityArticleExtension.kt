/*
 * Converts SDK article elements into domain elements recursively and searches the converted tree
 * for a video. Each element's nested child lists are converted with the new element as their
 * parent, and ads within each list are numbered in order. The video lookup converts a list first,
 * then walks videocms and container elements depth first.
 */
package ch.valneza.unitystory.misc.extensions

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

fun UnityArticle.Element.toDomainArticleElement(
    adsIndex: Int = 0,
    parent: DomainArticleElement? = null
): DomainArticleElement {

    // The child keeps only a fresh copy of the parent's type and style, not the parent's own
    // children.
    val parentWithStyle = parent?.let { DomainArticleElement(type = it.type, style = it.style) }

    return DomainArticleElement(
        type = type,
        htmlText = htmlText,
        quote = quote,
        author = author,
        image = image,
        content = content,
        video = video,
        slides = slides,
        slideshow = slideshow,
        availableFor = availableFor,
        date = date,
        width = width,
        url = url,
        provider = provider,
        embedCode = embedCode,
        style = style,
        captionTitle = captionTitle,
        caption = caption,
        credit = credit,
        parentUnityArticle = parentWithStyle,
        question = question?.toDomainArticleElement(),
        id = id,
        tenantUrls = tenantUrls,
        listType = listType,
        adsIndex = adsIndex,
        title = title?.toDomainArticleElement(),
        text = text?.toDomainArticleElement(),
        teasers = teasers?.toMutableList(),
        newsletters = newsletters,
        showProviderCaption = showProviderCaption,
        options = options,
        collapsed = collapsed,
    ).apply {
        // Each child list is converted with this new element as parent, and each list numbers its
        // ads from 1 independently.
        elements = this@toDomainArticleElement.elements?.toDomainList(this)
        items = this@toDomainArticleElement.items?.toDomainList(this)
        answers = this@toDomainArticleElement.answers?.toDomainList(this)?.toMutableList()
        listItems = this@toDomainArticleElement.listItems?.toDomainList(this)
        infoboxContent = this@toDomainArticleElement.infoboxContent?.toDomainList(this)?.toMutableList()

        // The teaser image is shown without caption and credit
        teaserImage = this@toDomainArticleElement.teaserImage?.toDomainArticleElement(0, this)?.apply {
            image?.captionTitle = null
            image?.credit = null
            image?.caption = null
        }
        // A poll element with no id of its own takes its question's id.
        if (type == "poll" && id == null) {
            id = question?.id
        }
    }
}

/**
 * Only "ad" elements advance the counter: for [text, ad, image, ad] the ads get 1 and 2, while the
 * others keep the default 0.
 */
fun List<UnityArticle.Element>.toDomainList(parent: DomainArticleElement? = null): List<DomainArticleElement> {
    var adIndex = 0
    return map { element->
        if (element.type == "ad") {
            adIndex += 1
            element.toDomainArticleElement(adIndex, parent)
        } else {
            element.toDomainArticleElement(parent = parent)

        }
    }
}

fun List<UnityArticle.Element>.getElementByVideoId(videoId: String): DomainArticleElement? =
    getDomainElementByVideoId(toDomainList(), videoId)

fun UnityArticle.getElementByVideoId(videoId: String): DomainArticleElement? {
    // Article elements are searched first; video content elements are searched only when that
    // yields null.
    return content?.article?.elements?.getElementByVideoId(videoId)
        ?: content?.video?.content?.elements?.getElementByVideoId(videoId)
}

/**
 * Returns the enclosing videocms element, not the inner element whose video_id matched; the first
 * match in list order wins, descending into containers before moving on.
 */
private fun getDomainElementByVideoId(
    elements: List<DomainArticleElement>,
    videoId: String
): DomainArticleElement? {
    for (element in elements) {
        when {
            element.type == "videocms" -> {
                element.content?.elements?.forEach { e ->
                    if (e.video_id == videoId) {
                        return element
                    }
                }
            }

            element.type == "container" -> {
                val matchedVideo = element.elements?.let { getDomainElementByVideoId(it, videoId) }
                // A container without a match falls through so later siblings are still searched.
                if (matchedVideo != null) return matchedVideo
            }
        }
    }
    return null
}
