/*
 * Wraps the Analytics library's view and UX-activity events behind a one-time setup. `init`
 * configures a publisher client with persistent labels, starts Analytics, sets `isInitialized`,
 * then registers a process lifecycle observer. Until that flag is set, `sendData` and the audio
 * callbacks do nothing. The library calls made by `sendData` and the UX notifications are posted
 * to `coroutineMainScope`, so callers may use any thread. On each process ON_START the observer
 * sends a plain view event unless the delegate asks to skip it.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.app.Application
import androidx.annotation.AnyThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unitysdk.data.AppDispatchers
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AppScope
@OpenForTesting
class MediaPulseTracker @Inject constructor(
    appDispatchers: AppDispatchers,
    private val unityDomainConfig: UnityDomainConfig,
) {

    /**
     * Lazy, so the scope is created only when `init` or a tracking call first launches work on it.
     */
    private val coroutineMainScope: CoroutineScope by lazy {
        CoroutineScope(appDispatchers.main)
    }
    /**
     * Set only at the end of a successful `init`. It gates all tracking calls and makes later
     * `init` calls skip the library setup.
     */
    private var isInitialized = false
    private var isBackgroundEnabled = false

    @Volatile
    private var isInBackground = false

    /**
     * The default delegate never skips the view event sent on app resume. `init` replaces it only
     * when a `targetDelegate` is given.
     */
    private var delegate: TargetMediaPulseDelegate = object : TargetMediaPulseDelegate {
        override fun shouldIgnoreAppResume(): Boolean = false
    }

    @AnyThread
    fun init(
        application: Application,
        brand: String?,
        publisherId: String?,
        applicationName: String? = null,
        isBackground: Boolean = false,
        targetDelegate: TargetMediaPulseDelegate? = null
    ) {
        // These two assignments run on every `init` call, even when the setup below returns early.
        // For example, a second call with `isBackground = false` turns off UX notifications while
        // Analytics stays started.
        isBackgroundEnabled = isBackground
        if (targetDelegate != null) {
            delegate = targetDelegate
        }
        // A null or empty `publisherId` or `brand`, or an earlier successful `init`, stops here
        // before any library call.
        if (publisherId.isNullOrEmpty() || brand.isNullOrEmpty() || isInitialized) return

        // `brand` is smart-cast to non-null by the check above. A missing app version becomes "".
        val persistentLabels: Map<String, String> = mapOf("mp_brand" to brand, "mp_v" to unityDomainConfig.appVersionName.orEmpty())

        val publisherConfiguration = Analytics.getConfiguration().apply {
            if (isBackgroundEnabled) {
                // usage properties auto update mode for foreground and background
                setUsagePropertiesAutoUpdateMode(20501)
            }
            addClient(
                PublisherConfiguration.Builder()
                    .publisherId(publisherId)
                    .persistentLabels(persistentLabels)
                    .build()
            )
            if (applicationName != null) {
                setApplicationName(applicationName)
            }
        }
        Analytics.start(application)
        isInitialized = true

        Timber.d("Comscore: Media Pulse Initialized")
        // Posted to the main scope because the process lifecycle must be observed from the main
        // thread.
        coroutineMainScope.launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleOwner)
        }
    }

    @AnyThread
    fun sendData(data: String?) {
        // Calls made before `init` succeeds are dropped, not queued.
        if (!isInitialized) {
            return
        }

        Timber.d("Comscore: Media Pulse tracking $data")
        coroutineMainScope.launch {
            // Null or empty data sends an unlabeled view event. Otherwise, for example,
            // "news/sport" is sent as the `ns_category` label.
            if (data.isNullOrEmpty()) {
                Analytics.notifyViewEvent()
            } else {
                val labels = HashMap<String, String>()
                labels["ns_category"] = data
                Analytics.notifyViewEvent(labels)
            }
        }
    }

    @AnyThread
    fun onAudioPlay() {
        notifyUxActive()
    }

    @AnyThread
    fun onAudioStop() {
        notifyUxInactive()
    }

    private fun notifyUxInactive() {
        // UX events are sent only when `init` ran with `isBackground = true`.
        if (isInitialized && isBackgroundEnabled) {
            Timber.d("Comscore: Media Pulse notifyUxInactive")
            coroutineMainScope.launch { Analytics.notifyUxInactive() }
        }
    }

    private fun notifyUxActive() {
        if (isInitialized && isBackgroundEnabled) {
            Timber.d("Comscore: Media Pulse notifyUxActive")
            coroutineMainScope.launch { Analytics.notifyUxActive() }
        }
    }

    private val lifecycleOwner = object : LifecycleObserver {

        // Fires on the first start and on each return to the foreground.
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            isInBackground = false

            if (!delegate.shouldIgnoreAppResume()) {
                Analytics.notifyViewEvent()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            // app moved to background
            isInBackground = true
        }
    }
}
