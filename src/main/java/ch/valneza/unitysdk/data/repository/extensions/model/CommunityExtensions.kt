package ch.valneza.unitysdk.data.repository.extensions.model

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO

fun CommunityData.toCommunitiesDTO(articleId: String, categoryId: String?) = CommunityDataDTO(
    articleId, categoryId, likes, shares, bookmarks, reads, views, comments, contentRatings
)

/** Items without community data are left out; each row keeps the item's category. */
fun List<ArticleItem>.toCommunitiesDTO(): List<CommunityDataDTO> = mapNotNull { item ->
    item.clientdata?.community?.toCommunitiesDTO(item.id, item.category)
}

/** The stored counts as the teaser's community data; the liked state itself stays on the teaser. */
@Suppress("UNUSED_PARAMETER")
fun CommunityDataDTO?.toCommunityData(isLiked: Boolean): CommunityData? =
    this?.let { CommunityData(likes, shares, bookmarks, reads, views, comments, contentRatings) }
