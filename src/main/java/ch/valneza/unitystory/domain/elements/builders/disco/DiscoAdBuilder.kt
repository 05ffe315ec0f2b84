/*
 * Adapts the shared ad builder for this flavour. Ad indexes are shifted down by one, and the slot
 * that lands on index 0 takes its ad unit from the article's main category instead of the base
 * lookup.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unitystory.domain.elements.builders.AdBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement

import javax.inject.Inject

class DiscoAdBuilder @Inject constructor(
    ctx: Context
) : AdBuilder(ctx) {

    override fun getAdUnitId(element: DomainArticleElement, article: UnityArticle): String {
        // ad index 0 uses the wideboard ad unit of the article's main category
        if (getAdIndex(element) == 0) {
            // sectionUrl is null when content or meta is missing, and it is passed on unchanged.
            val sectionUrl = article.content?.meta?.mainCategoryFullUrlPath
            return UnityAdViewModel.getWideboardAdId(sectionUrl)
        }
        return super.getAdUnitId(element, article)
    }

    /**
     * A base index of 1 becomes 0 here, so getAdUnitId, which calls this override, picks the
     * wideboard unit for it.
     */
    override fun getAdIndex(domainArticleElement: DomainArticleElement): Int {
        return super.getAdIndex(domainArticleElement) - 1
    }
}
