/*
 * Downloads articles by ID, stores each one as a bookmark row and caches its serialized details.
 * The public entry first reads a base time from the bookmarks DAO, then fetches articles with at
 * most three requests in flight. Each fetched article is mapped to a feed and written with a time
 * derived from its fetch order. The caller's subscriber, on IO schedulers, receives the summed
 * count of inserted rows. Detail caching runs on a separate coroutine scope, outside the Rx chain.
 */
package ch.valneza.i12app.models

import androidx.core.util.Pair

import ch.valneza.i12app.domain.UnityFeedMapper
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.misc.helpers.L
import ch.valneza.i12app.misc.log.BookmarksLogger
import ch.valneza.i12app.services.db.BookmarksDBEntity
import ch.valneza.i12app.services.db.BookmarksDao
import ch.valneza.i12app.services.network.Repository
import ch.valneza.i12app.utils.FeedUtils
import ch.valneza.i12app.utils.interfaces.RxUtil
import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import rx.Observable
import rx.Subscriber
import rx.schedulers.Schedulers

class LoadBookmarkedUnityArticlesInteractor @Inject constructor(
        private val bookmarksDao: BookmarksDao,
        internal var detailsDao: BookmarkDetailsDao,
        private val repository: Repository,
        private val unityStoryUrlProvider: UnityStoryUrlProvider,
        private val rxUtil: RxUtil,
        internal val objectToStringConverter: ObjectToStringConverter,
        private val boolmarkLogger: BookmarksLogger
) : BaseInteractor() {

    /**
     * Detail inserts launched here run independently of the Rx subscription, so unsubscribing does
     * not stop writes already launched.
     */
    private val coroutineIoScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun execute(callback: Subscriber<Any>?) {

    }

    fun downloadUnityArticles(unityIDs: List<String>, isTop: Boolean, callback: Subscriber<Int>) {
        // A null map means no composite ID is ever looked up, so every feed is converted with a
        // null composite ID.
        downloadUnityArticlesLocal(unityIDs, null, isTop, callback)
    }

    private fun downloadUnityArticlesLocal(ids: List<String>, unityIDsMap: Map<String, String>?, isTop: Boolean,
                                           callback: Subscriber<Int>) {
        val timeObservable = getTimeObservable(ids, isTop)
        // The base time is computed once and wrapped in one AtomicLong shared by every article of
        // this call.
        subscription = timeObservable.flatMap { time ->
            loadInBatch(ids, unityIDsMap, AtomicLong(time))
        }.compose<Int>(rxUtil.applyIoSchedulers<Int>()).subscribe(callback)
    }

    private fun getTimeObservable(ids: List<String>, isTop: Boolean): Observable<Long> {
        // For top insertion the time goes above the current first element. For example, a first
        // time of 5000 and 3 IDs give 5004, and the rows get 5004, 4904 and 4804. Otherwise the
        // time starts at the last element's time.
        return Observable.create { subscriber ->
            var time = if (isTop) (bookmarksDao.firstElementTime() ?: System.currentTimeMillis()) + (ids.size + 1)
            else bookmarksDao.lastElementTime()
            // When the DAO has no element, the current clock is used instead, so the time is never
            // null.
            time = time ?: System.currentTimeMillis()

            L.d("element time $time")

            subscriber.onNext(time)
            subscriber.onCompleted()
        }
    }

    /**
     * In case of successful downloads,
     * feeds are put into the DB with the set <code>time</code>.
     * This time is calculated like this:
     *
     * (start time) - (batch index * 100)
     */
    private fun loadInBatch(feedIds: List<String>, unityIDsMap: Map<String, String>?, atomicLong: AtomicLong): Observable<Int> {
        // A shared counter numbers the articles in the order their fetches start, not the order
        // they finish.
        val batchIndex = AtomicInteger(0)

        // At most three article downloads run concurrently, and reduce sums the per-article insert
        // counts into one total.
        return Observable.from(feedIds)
                .flatMap({ id -> loadUnityArticle(id, unityIDsMap, batchIndex, atomicLong) }, 3)
                .reduce({ a, b -> a + b })
    }

    private fun loadUnityArticle(id: String,
                                 unityIDsMap: Map<String, String>?,
                                 value: AtomicInteger,
                                 atomicLong: AtomicLong): Observable<Int> {
        // A failed download becomes null and is filtered out, so one failure does not end the
        // batch. Its index is already consumed, so its time slot stays unused.
        return Observable.just(id)
                .subscribeOn(Schedulers.io())
                .flatMap { getUnityArticle(id, value.getAndIncrement()) }
                .onErrorReturn { null }
                .filter { pair -> pair != null }
                .map { pair ->
                    // only for unity article
                    val article = pair?.first
                    // Details are cached only for a non-null article; the launch returns at once
                    // and does not delay the count.
                    if (article != null) {
                        // store in details db
                        putDetailsIntoDB(article)
                    }
                    val mapToFeedsPair = mapToFeedsPair(pair, unityIDsMap)
                    // Each article contributes 0 or 1 to the total.
                    putFeedIntoDb(mapToFeedsPair, atomicLong).size
                }

    }

    private fun putFeedIntoDb(pair: Pair<Feed?, Int>, atomicLong: AtomicLong): List<BookmarksDBEntity> {
        // When mapping produced no feed, nothing is inserted and the article counts as 0.
        val feed = pair.first ?: return emptyList()
        val inserts = ArrayList<BookmarksDBEntity>()

        // With base 5004 and index 2, the time is 5004 - 200 = 4804, so earlier-started fetches
        // sort higher.
        val time = (atomicLong.get() - pair.second * 100)
        L.d("time $time batch ${pair.second}")

        val bookmarksDBEntity = FeedUtils.getBookmarksDBEntity(feed)
        bookmarksDBEntity.time = time

        inserts.add(bookmarksDBEntity)
        boolmarkLogger.log("insert bookmark after sync ${bookmarksDBEntity.feedId}")
        bookmarksDao.insert(inserts)

        return inserts
    }

    /**
     * Articles without an ID are skipped. Any exception, including one from serialization, is
     * swallowed inside the coroutine.
     */
    private fun putDetailsIntoDB(unityArticle: UnityArticle) = coroutineIoScope.launch {
        try {
            val updated = unityArticle.content?.meta?.updated
            unityArticle.id?.let { articleId ->
                val savedDate = objectToStringConverter.toString(unityArticle)
                val detail = ArticleDetail(articleId, 0L, contentUpdated = updated, article = savedDate)
                detailsDao.insert(detail)
            }
        } catch (ex: Throwable) {
            // failures while storing details are ignored
        }
    }

    private fun getUnityArticle(canonicalId: String, position: Int): Observable<Pair<UnityArticle, Int>> {
        val unityStoryDetailsUrl = unityStoryUrlProvider.getUnityStoryDetailsUrl(canonicalId)

        L.d("batch $position")

        // The index travels with the article so its time can be computed after mapping.
        return repository.getUnityArticleItem(unityStoryDetailsUrl).map { article -> Pair(article, position) }
    }

    private fun mapToFeedsPair(pair: Pair<UnityArticle, Int>, unityIDsMap: Map<String, String>?): Pair<Feed?, Int> {
        var compositeId: String? = null
        val feed = pair.first?.let { unityArticle ->
            if (unityIDsMap != null) {
                // This is a reverse lookup: it takes the first key whose value equals the article
                // ID, and the result stays null when nothing matches.
                compositeId = unityIDsMap.filter { it.value == unityArticle.id }.keys.firstOrNull()
            }
            UnityFeedMapper.convertToFeedForBookmarks(unityArticle, compositeId)
        }
        return Pair(feed, pair.second)
    }
}
