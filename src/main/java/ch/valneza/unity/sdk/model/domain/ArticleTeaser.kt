/*
 * Holds one article teaser shown in a feed and tells a list differ whether two entries are the
 * same item and whether their displayed content changed. areItemsTheSame matches entries by
 * cellType and id, and areContentTheSame then compares the fields a cell shows. Ads are compared
 * only by cellType, id, type and correlator. Almost every property is mutable and has a default,
 * so a teaser can be built empty and filled in later.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleIcon
import ch.valneza.unity.sdk.model.data.ClientData
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.data.Paywall
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import org.threeten.bp.Instant

/**
 * transformTime defaults to the clock in milliseconds when the object is created, so two teasers
 * built from the same data at different moments differ in this field.
 */
data class ArticleTeaser(
    var id: String?="",
    var category: String?=null,
    var pointerCategoryID: String?=null,
    var layout: String?=null,
    var tenant: String?=null,
    var type: String?=null,
    var subType: String?=null,
    var feed: String?=null,
    var clientdata: ClientData?=null,
    var content: ArticleContent?=null,
    var nextPageUrl:String?=null,
    var title: String?=null,
    var showTitle: String?=null,
    var paywall: Paywall?=null,
    var cellType: String?=null,
    var smallCellPositionInRow: Int?=null,
    var readAt: Instant?=null,
    var isArticleLiked: Boolean?=null,
    var imageKey: String?=null,
    var community: CommunityData?=null,
    var embedLinkSettings: EmbedLinkSettings?=null,
    var webTemplate: String?=null,
    var duration: Int=0,
    val embedUrl: String?=null,
    var useEmbeddedUrl: Boolean? = false,
    var trackingData: TrackingData?=null,
    var hideCommunityData: Boolean?=null,
    var transformTime: Long = System.currentTimeMillis(),
    var hasFullContent:Boolean = false,
    var fullUrlPath:String?=null,
    var parentSectionTitle:String?=null,
    var videoId:String?=null,
    var icon: ArticleIcon?=null,
    var correlator:String?=null,
    var requestCategoryId:String?=null,
    var isArticleShared: Boolean?=null,
    var isBookmarked: Boolean?=null,
    var isReadCategoryElement: Boolean?=null,
): FeedItem() {

    /**
     * The match is exact and case-sensitive, so a layout of "Lifestyle" or null gives false.
     */
    fun isLifeStyle(): Boolean {
        return layout == "lifestyle"
    }

    /**
     * Delegating to FeedItem means the field-by-field equals that a data class would generate is
     * not used.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun areContentTheSame(oldItem: FeedItem): Boolean {

        if (oldItem !is ArticleTeaser) return false

        val oldArticleTeaser = oldItem as ArticleTeaser
        // For non-ads this is always true, so transformTime never affects their comparison.
        val transformTimeEquals = if (type != "ad") true else oldArticleTeaser.transformTime == transformTime

        // same correlator for ads
        if (type == "ad") return oldArticleTeaser.cellType == cellType && oldArticleTeaser.id == id
                && oldArticleTeaser.type == type && oldArticleTeaser.correlator == correlator

        // A change of feed counts as changed content even if every displayed field is equal.
        if (oldArticleTeaser.cellType != cellType || oldArticleTeaser.id != id || oldArticleTeaser.type != type
                    || oldArticleTeaser.feed != feed) return false

        // Both sides having no community data compares null to null and passes.
        if (oldArticleTeaser.community?.likes != community?.likes) return false
        if (oldArticleTeaser.community?.comments != community?.comments) return false
        if (oldArticleTeaser.community?.bookmarks != community?.bookmarks) return false
        if (oldArticleTeaser.community?.contentRatings != community?.contentRatings) return false

        // If a user likes a teaser, isArticleLiked goes from false to true, this returns false,
        // and the cell is redrawn.
        return oldArticleTeaser.cellType == cellType && oldArticleTeaser.id == id
                && oldArticleTeaser.type == type && oldArticleTeaser.readAt == readAt
                && transformTimeEquals
                && oldArticleTeaser.isArticleLiked == isArticleLiked
                && oldArticleTeaser.isArticleShared == isArticleShared
                && oldArticleTeaser.isBookmarked == isBookmarked
                && oldArticleTeaser.content?.title == content?.title
                && oldArticleTeaser.content?.titleHeader == content?.titleHeader
                
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {

        if (oldItem !is ArticleTeaser) return false

        val oldArticleTeaser = oldItem as ArticleTeaser

        // type is not compared, so an entry whose type changes but keeps its cellType and id is
        // still treated as the same item.
        return oldArticleTeaser.cellType == cellType && oldArticleTeaser.id == id

    }

}
