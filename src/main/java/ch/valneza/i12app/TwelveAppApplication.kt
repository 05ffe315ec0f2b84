package ch.valneza.i12app

import ch.valneza.i12app.config.ImageLoaderConfig
import ch.valneza.i12app.di.components.AppComponent
import ch.valneza.i12app.di.components.DaggerAppComponent
import ch.valneza.i12app.di.modules.AppModule
import ch.valneza.i12app.domain.app.AppUpdateStatusDetector
import ch.valneza.i12app.domain.paywall.PaywallPianoAppInitializer
import ch.valneza.i12app.domain.paywall.PaywallSystemManager
import ch.valneza.i12app.managers.BookmarksManager
import ch.valneza.i12app.managers.EditionsCacheManager
import ch.valneza.i12app.managers.FcmManager
import ch.valneza.i12app.managers.MetaFeedsManager
import ch.valneza.i12app.managers.OpenAppReminderManager
import ch.valneza.i12app.managers.PaywallManager
import ch.valneza.i12app.managers.firebase.FirebaseAuthManager
import ch.valneza.i12app.managers.firebase.FirebaseDBSyncManager
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager
import ch.valneza.i12app.misc.controller.ApplicationStateController
import ch.valneza.i12app.misc.controller.BaseStateController
import ch.valneza.i12app.misc.events.OnResumeAppEvent
import ch.valneza.i12app.misc.lokalise.LokaliseInitializer
import ch.valneza.i12app.services.network.Repository
import ch.valneza.i12app.utils.interfaces.RxUtil
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityPrerollAdsConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.config.UnityUIStoryConfig
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import de.greenrobot.event.EventBus
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * The app: builds the unity base component and the app component, and makes the start-up calls
 * nothing else makes. Hosts here are defaults; remote config replaces them at run time.
 */
open class TwelveAppApplication : UnityBaseApplication() {

    @Inject lateinit var bookmarksManager: BookmarksManager
    @Inject lateinit var applicationStateController: ApplicationStateController
    @Inject lateinit var metaFeedsManager: MetaFeedsManager
    @Inject lateinit var editionsCacheManager: EditionsCacheManager
    @Inject lateinit var repository: Repository
    @Inject lateinit var bookmarkReminderManager: BookmarkReminderManager
    @Inject lateinit var rxUtil: RxUtil
    @Inject lateinit var openAppReminderManager: OpenAppReminderManager
    @Inject lateinit var paywallManager: PaywallManager
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var firebaseAuthManager: FirebaseAuthManager
    @Inject lateinit var unityPreferenceUtils: UnityPreferenceUtils
    @Inject lateinit var paywallSystemManager: PaywallSystemManager
    @Inject lateinit var paywallPianoAppInitializer: PaywallPianoAppInitializer
    @Inject lateinit var userAgentUtils: UserAgentUtils
    @Inject lateinit var lokaliseInitializer: LokaliseInitializer
    @Inject lateinit var dbSyncManager: FirebaseDBSyncManager
    @Inject lateinit var appUpdateStatusDetector: AppUpdateStatusDetector

    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .unityBaseAppComponent(provideUnityBaseComponent())
            .build()
    }

    private val targetConfig: UnityTargetConfig by lazy {
        UnityTargetConfig(
            adsParameters = UnityAdsParameters(
                dfp = UnityDfpAdsConfig(R.layout.item_ad_view, API_HOST + "ads/sizes", "/12app/android/"),
                bbw = UnityBbwAdsConfig(R.layout.item_ad_view, true),
                melsadex = UnityMelsadexConfig(R.layout.item_ad_view, null, true),
                preroll = UnityPrerollAdsConfig(),
                isFirebaseAdUnitConfig = true,
                // Remote config's ad_bidding turns header bidding on or off.
                useAdPrebid = true
            ),
            unityUIConfig = UnityUIConfig(getString(R.string.cmd_deep_link_host)),
            unityUIStoryConfig = UnityUIStoryConfig(API_HOST + "api/story/"),
            unityDomainConfig = UnityDomainConfig(
                appName = getString(R.string.app_name),
                appVersionName = BuildConfig.VERSION_NAME,
                appVersionCode = BuildConfig.VERSION_CODE.toString(),
                debug = BuildConfig.IS_DEBUG,
                userAgentName = "12app",
                ttsLocale = Locale.GERMAN,
                tdaConfig = UnityTdaConfig("12app", "12app", API_HOST + "geo"),
                apgGeoConfig = UnityApgGeoConfig("", API_HOST + "apg/"),
                weatherMetaInfoEndpoint = API_HOST + "weather"
            ),
            unityDataConfig = UnityDataConfig(
                defaultApiEndpoints = ApiEndpoints(default = API_HOST, search = null),
                defaultRootURLs = RootURLs(null, null, API_HOST + "api/editions", null),
                tenantId = TENANT_ID,
                storyActivityDefaultEndpoint = API_HOST + "activity",
                defaultWhitelistedCookieHosts = emptyList()
            ),
            unityTenantsGroup = UnityTenantsGroup.TWELVE_APP
        )
    }

    override fun onCreate() {
        // Static initialisers of the app's helpers call get(), so it is set before anything runs.
        instance = this
        super.onCreate()
        if (BuildConfig.IS_DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        appComponent.inject(this)

        lokaliseInitializer.init(this)
        ImageLoaderConfig.initImageLoader(this)
        FcmManager.injectDependencies(repository, metaFeedsManager)
        appUpdateStatusDetector.onAppStart()
        metaFeedsManager.loadMetaFeeds()
        appComponent.firstStartManager.initialize()
        applicationStateController.addActivityStateListener(object : BaseStateController.ActivityStateListener {
            override fun onResume() = eventBus.post(OnResumeAppEvent())
            override fun onPause() = openAppReminderManager.setReminders()
        })
    }

    override fun getUnityTargetConfig(): UnityTargetConfig = targetConfig

    companion object {
        private const val API_HOST = "https://api.newsapp.example/"
        private const val TENANT_ID = 12

        private var instance: TwelveAppApplication? = null

        @JvmStatic
        fun get(): TwelveAppApplication? = instance
    }
}
