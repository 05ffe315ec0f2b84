/*
 * Decides which feed item types may be shown in each context by checking the type string against
 * fixed allowlists. The ArticleItem overloads add rules for particular types and otherwise fall
 * back to the string check.
 */
package ch.valneza.unity.ui.feature.articles.misc

import ch.valneza.unity.sdk.model.data.ArticleItem

class ArticleUtils {
    companion object {
        fun isValidType(type: String?): Boolean =
            when (type) {
                "articles", "slideshows", "videos", "tickers", "links",
                "section", "ad", "breakingnews", "slider" -> true

                else -> false
            }

        /**
         * A section passes only if its showTitle parses as true and its subtype is "category", or
         * if it is a custom section. An ad passes only when it is available.
         */
        fun isValidType(article: ArticleItem): Boolean =
            when (article.type) {
                "section" -> (article.showTitle?.toBoolean() == true && article.subtype == "category")
                        || article.isCustomSection()

                "ad" -> article.isAvailable()

                else -> isValidType(article.type)
            }

        /**
         * In this variant every ad is rejected, while tags and authors are accepted.
         */
        fun isValidTypeDisco(article: ArticleItem): Boolean =
            when (article.type) {
                "ad" -> false
                "tag", "author" -> true
                else -> isValidType(article.type)
            }

        fun isValidVideoListType(article: ArticleItem) =
            article.type == "videos"

        fun isSectionType(article: ArticleItem): Boolean =
            article.type == "section" && article.showTitle?.toBoolean() == true

        /**
         * A null type or any type not listed returns false.
         */
        fun isValidForOffline(type: String?): Boolean =
            when (type) {
                "breakingnews", "section", "articles" -> true
                else -> false
            }
    }
}
