/*
 * Fills a StatisticsEvent with string parameters that describe an article. The data can come from
 * a UnityArticle or from a Feed, and both paths write largely the same keys. Each optional field
 * is written only when its source value is non-null, so missing data leaves its key unset. Screen
 * names go through adjustScreenNameParam to get a leading slash. Dates go through
 * TwelveTimeUtils.formatPubDateToTrackFormat.
 */
package ch.valneza.i12app.utils.analytics

import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.utils.TwelveTimeUtils
import ch.valneza.unity.sdk.model.data.UnityArticle
import com.melrefen.analytics.StatisticsEvent
import javax.inject.Inject

@Suppress("FunctionName")
class FirebaseTrackingUtils @Inject constructor() {

    /**
     * A slash is added only when missing, so "123" becomes "/123" and "/123" stays as it is; an
     * empty name becomes "/".
     */
    fun adjustScreenNameParam(screenName: String) : String{
        if (!screenName.startsWith("/")){
            return "/$screenName"
        }
        return screenName
    }

    fun updateEventWithUnityArticle(
        event: StatisticsEvent,
        article: UnityArticle,
        articleLength: Int?,
        edition: Edition? = null
    ) {
        event.putString("pagetype", "content")

        // The single article id is used three times: as screen name, as custom screen name and as
        // article id.
        article.id?.let {
                event.putString("screen_name", adjustScreenNameParam(it))
                event.putString("custom_screen_name", adjustScreenNameParam(it))
                event.putString("article_id", it)
            }
        edition?.let {
            event.putString("edition_id", edition.title)
        }
        article.getTitle()?.let {
            event.putString("article_title", it)
        }
        article.type?.let {
            event.putString("article_type", it)
        }
        // Names are joined with a bare comma, and an empty author list still writes an empty
        // author_name.
        article.content?.meta?.authors?.map { it.name }?.joinToString(",")?.let {
            event.putString("author_name", it)
        }
        // Ids are joined with a comma and a space, and authors without an id are skipped; the key
        // is written only when at least one id remains.
        article.content?.meta?.authors?.mapNotNull { it.publicUserId }?.joinToString(", ")?.let {
            if (it.isNotEmpty()) {
                event.putString("author_id", it)
            }
        }
        article.content?.meta?.readingTime?.let {
            event.putString("article_readingTime", it.toString())
        }
        // Unlike the other fields, premium is always written, as "1" or "0".
        event.putString("article_premium", if (article.isPremium()) "1" else "0")
        articleLength?.let {
            event.putString("article_length", it.toString())
        }

        article.content?.meta?.published?.let {
            event.putString(
                "article_publication_date",
                TwelveTimeUtils.formatPubDateToTrackFormat(it)
            )
        }
    }

    /**
     * Writes the same keys as the UnityArticle variant, plus screen_view; edition_id and author_id
     * are never set on this path.
     */
    fun updateEventWithFeed(event:StatisticsEvent, article: Feed, articleLength: Int?) {
        event.putString("pagetype", "content")
        article.id?.let {
            event.putString("screen_name", adjustScreenNameParam(it))
            event.putString("custom_screen_name", adjustScreenNameParam(it))
            event.putString("screen_view", adjustScreenNameParam(it))
            event.putString("article_id", it)
        }
        article.title?.let {
            event.putString("article_title", it)
        }
        article.layoutType?.let {
            event.putString("article_type", it)
        }

        // An author with a null name becomes an empty string, so names "A" and null give "A,".
        article.authors?.joinToString(",") { it.name ?: "" }?.let {
            event.putString("author_name", it)
        }

        article.readingTime?.let {
            // The value passes through toInt() before toString(), while the UnityArticle variant
            // sends readingTime unconverted.
            event.putString(
                "article_readingTime", it.toInt().toString()
            )
        }
        event.putString("article_premium", if (article.premium) "1" else "0")
        articleLength?.let {
            event.putString("article_length", it.toString())
        }
        // The update time takes precedence, and published is used only when updated is null, so
        // article_publication_date may carry the last update time.
        val articleDate = if (article.updated != null) {
            article.updated
        } else {
            article.published
        }
        articleDate?.let {
            event.putString(
                "article_publication_date", TwelveTimeUtils.formatPubDateToTrackFormat(articleDate)
            )
        }
    }
}
