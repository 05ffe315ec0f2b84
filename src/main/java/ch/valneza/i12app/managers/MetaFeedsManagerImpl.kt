/*
 * Holds the app's meta feed and its list of editions, and picks the live edition from that list.
 * loadMetaFeeds builds the meta feed from remote config URLs. loadUnityEditions first starts a
 * background read of the cached editions, but only while none are held in memory. It then asks the
 * repository for fresh editions, caches them and replaces the list. Both paths end in
 * setLiveEdition, whose result the getters read. Network results reach the caller's subscriber on
 * the main thread, and an OnMetaFeedLoadedEvent on the default EventBus announces them.
 */
package ch.valneza.i12app.managers

import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.MetaFeed
import ch.valneza.i12app.entities.unity.UnityEditions
import ch.valneza.i12app.misc.events.OnMetaFeedLoadedEvent
import ch.valneza.i12app.misc.extensions.toOldEdition
import ch.valneza.i12app.misc.helpers.Strings
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider
import ch.valneza.i12app.services.network.Repository
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import de.greenrobot.event.EventBus
import java.io.IOException
import javax.inject.Inject
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AppScope
class MetaFeedsManagerImpl @Inject constructor(
    var repository: Repository,
    var cacheManager: CacheManager,
    var firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    var unityPreferenceUtils: UnityPreferenceUtils
) : MetaFeedsManager {
    /**
     * Rebuilt on each loadMetaFeeds call; null until the first one.
     */
    private var metaFeedItem: MetaFeed? = null
    /**
     * Null until the cache read or a network result supplies a list; the cache read only fills it
     * while it is still null.
     */
    private var editions: List<Edition>? = null
    /**
     * Kept so unsubscribe can cancel the pending network request; each loadUnityEditions call
     * overwrites it.
     */
    private var editionsSubscription: Subscription? = null

    private val bus: EventBus = EventBus.getDefault()

    /**
     * Groups of config URLs that the provider returns as null leave the matching fields unset, so
     * without push URLs pushConfig stays null.
     */
    override fun loadMetaFeeds() {
        val feed = MetaFeed()
        val appUrls = firebaseConfigValuesProvider.appURLs
        val pushUrls = firebaseConfigValuesProvider.pushURLs

        appUrls?.let {
            feed.faqUrl = it.faq
            feed.disclaimerUrl = it.agb
            feed.impressumUrl = it.impressum
            feed.policy = it.policy
        }
        pushUrls?.let {
            val config = MetaFeed.PushConfig()
            feed.pushConfig = config
            config.registrationUrl = it.registration
            config.listUrl = it.list
            config.subscriptionUrl = it.subscription
        }
        // The live URL does not come from config, so it is carried over from the previously held
        // feed; on the first call it is null.
        feed.liveUrl = if (metaFeedItem != null && metaFeedItem != null) {
            metaFeedItem?.liveUrl
        } else {
            null
        }

        metaFeedItem = feed
    }

    override fun loadUnityEditions(subscription: Subscriber<List<Edition>?>?) {

        // The cache read runs in the background and is not awaited, so the network request below
        // starts at once and whichever result arrives first can fill the list.
        if (editions == null) {
            readEditionsFromDb()
        }

        // Preview mode switches to the preview category URL.
        val url = if (unityPreferenceUtils.isPreview)
            firebaseConfigValuesProvider.getPreviewCategoryUrl("")
        else
            firebaseConfigValuesProvider.getArticlesCategoriesUrl("")

        editionsSubscription = repository.getUnityEditions(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UnityEditions> {
                override fun onCompleted() {
                    subscription?.onCompleted()
                }

                // The error is passed on first; if a list from the cache or an earlier request is
                // held, that list is then delivered and announced as a fallback.
                override fun onError(e: Throwable) {
                    subscription?.onError(e)
                    if (editions != null) {
                        setLiveEdition()

                        subscription?.onNext(editions)
                        bus.post(OnMetaFeedLoadedEvent())
                        subscription?.onCompleted()
                    }
                }

                override fun onNext(unityEditions: UnityEditions) {
                    // A response without content is ignored, leaving the held list and live
                    // edition unchanged.
                    if (unityEditions.content != null) {
                        editions = unityEditions.content?.elements?.map { it.toOldEdition() }

                        setLiveEdition()
                        // Stored under the same key that readEditionsFromDb reads, so the next
                        // start has a list before the network answers.
                        cacheManager.cacheElement(unityEditions, "unity_menu_cache")

                        subscription?.onNext(editions)
                        bus.post(OnMetaFeedLoadedEvent())
                    }
                }
            })
    }

    /**
     * Errors and completion are ignored here; a missing or unreadable cache leaves editions as
     * they were.
     */
    private fun readEditionsFromDb() {
        Observable.create<UnityEditions> { subscriber ->
            try {
                subscriber.onNext(cacheManager.readElement(UnityEditions::class.java, "unity_menu_cache"))
            } catch (e: IOException) {
                subscriber.onError(e)
            }

            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UnityEditions> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(editions: UnityEditions?) {
                    // The null check keeps a network result that arrived before the cache read
                    // from being replaced with older cached data.
                    if (editions?.content != null && this@MetaFeedsManagerImpl.editions == null) {
                        this@MetaFeedsManagerImpl.editions = editions.content?.elements?.map { it.toOldEdition() }
                        setLiveEdition()
                    }
                }
            })
    }

    /**
     * Selects the published edition with the latest publish time as live edition, falling back to the first one.
     */
    internal fun setLiveEdition() {
        // The first element sets the bar, and each published edition with a later publishOn
        // replaces it: with A (draft, 500), B (published, 300) and C (published, 900), A is taken
        // first, B fails 300 > 500, and C wins with 900. An empty or null list gives null.
        var selectedLiveEdition = editions?.firstOrNull()

        editions?.forEach {
            if ("published" == it.status) {
                if (it.publishOn > (selectedLiveEdition?.publishOn ?: 0L)) {
                    selectedLiveEdition = it
                }
            }
        }
        live = selectedLiveEdition
    }

    override fun getMetaFeed() = metaFeedItem

    override fun getLiveEdition(): Edition? {
        return live
    }

    /**
     * True when there is no live edition or its feed URL is empty.
     */
    override fun isMetaFeedLiveUrlNotAvailable(): Boolean {
        return Strings.isEmpty(live?.feed)
    }

    /**
     * Cancels only the network subscription; the cache read is not tracked.
     */
    override fun unsubscribe() {
        editionsSubscription?.unsubscribe()
    }
    /**
     * Written only by setLiveEdition and read by getLiveEdition and isMetaFeedLiveUrlNotAvailable.
     */
    private var live: Edition? = null

}
