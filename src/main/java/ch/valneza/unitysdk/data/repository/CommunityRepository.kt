/*
 * Keeps per-article community counters in a Room database and exposes them as one-shot reads and
 * Flows. Writes go through the DAO inside database transactions. The action handlers read the
 * current row, increment one counter and insert the row back, launching on GlobalScope so callers
 * return before the write happens. Category saves can replace every stored row of a category at
 * once.
 */
package ch.valneza.unitysdk.data.repository

import androidx.room.withTransaction
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO
import ch.valneza.unitysdk.misc.extensions.increment
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Singleton
class CommunityRepository(
    val communityDao: CommunityDao,
    val unityDatabase: UnityDatabase,

    ) {

    suspend fun getByCategoryId(categoryId: String): List<CommunityDataDTO> =
        communityDao.getCommunitiesForCategory(categoryId)

    // Flow
    fun getListFlow(categoryId: String): Flow<List<CommunityDataDTO>> = communityDao.getFlowList(categoryId)

    fun getItemFlow(articleId: String): Flow<CommunityDataDTO> = communityDao.getFlow(articleId)

    // Single
    suspend fun get(articleId: String) = communityDao.get(articleId)

    suspend fun saveCommunitiesFromArticles(
        categoryId: String?,
        items: List<ArticleItem>?,
        isDeleteOld: Boolean = true
    ) {
        // Nothing is written when categoryId or items is null, or when the conversion yields null.
        categoryId?.let {
            items?.toCommunitiesDTO()?.let {
                // Delete and insert share one transaction, so readers never see the category
                // emptied without its new rows.
                unityDatabase.withTransaction {
                    if (isDeleteOld) {
                        communityDao.deleteByCategory(categoryId)
                    }
                    communityDao.insert(it)
                }
            }
        }
    }

    // Save community data for an article, keeping its stored category
    fun saveCommunityForArticle(articleId: String, community: CommunityData) {
        // Returns at once; the write runs later on GlobalScope, and its outcome is not reported to
        // the caller.
        GlobalScope.launch {
            unityDatabase.withTransaction {
                // The existing row's categoryId is read inside the same transaction and carried
                // over, or null if no row is stored yet.
                communityDao.insert(
                    community.toCommunitiesDTO(
                        articleId,
                        communityDao.get(articleId)?.categoryId
                    )
                )
            }
        }
    }

    fun onShareAction(id: String) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                // The read and the insert run in one transaction, so the read-modify-write is not
                // interleaved with another transaction.
                val oldData = communityDao.get(id)
                communityDao.insert(oldData?.let {
                    // A stored row whose shares is null keeps null rather than being incremented.
                    it.copy(shares = it.shares?.increment(1))
                } ?: kotlin.run {
                    // Fallback if no community data is stored yet, so we create new
                    CommunityDataDTO(id, null, "0", "1", "0", "0", "0", "0", "0")
                })
            }
        }
    }

    fun onLikeAction(id: String, inc: Int) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                val oldData = communityDao.get(id)
                communityDao.insert(oldData?.let {
                    // Existing rows change by the caller's inc, but a new row always starts with
                    // "1" in that position, whatever inc is.
                    it.copy(likes = it.likes?.increment(inc))
                } ?: kotlin.run {
                    // Fallback if no community data is stored yet, so we create new
                    CommunityDataDTO(id, null, "1", "0", "0", "0", "0", "0", "0")
                })
            }
        }
    }

    fun onRateAction(id: String) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                val oldData = communityDao.get(id)
                communityDao.insert(oldData?.let {
                    // Same read-increment-insert pattern as the share and like actions, applied to
                    // contentRatings.
                    it.copy(contentRatings = it.contentRatings?.increment(1))
                } ?: kotlin.run {
                    // Fallback if no community data is stored yet, so we create new
                    CommunityDataDTO(id, null, "0", "0", "0", "0", "0", "0", "1")
                })
            }
        }
    }
}
