/*
 * Declares how the app's dependency graph builds its shared services. Every provider is tagged
 * AppScope and either constructs an object from its parameters or returns its injected parameter
 * unchanged, which binds an interface type to one implementation. The Context given to the
 * constructor is kept and handed to the objects that need Android access, such as the scheduling
 * controllers, the widget loader and the analytics SDK. Several providers take others' results as
 * parameters, so the graph must resolve those first. One provider reaches back into the
 * application's component instead of taking a parameter, which ties it to startup order.
 */
package ch.valneza.i12app.di.modules;

import android.content.Context;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.domain.paywall.PaywallPianoOverlayListenerImpl;
import ch.valneza.i12app.managers.AlarmManagerController;
import ch.valneza.i12app.managers.AsyncManager;
import ch.valneza.i12app.managers.AsyncManagerImpl;
import ch.valneza.i12app.managers.BookmarkReminderManagerImpl;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.CacheManager;
import ch.valneza.i12app.managers.CacheManagerImpl;
import ch.valneza.i12app.managers.CommunitiesManagerImpl;
import ch.valneza.i12app.managers.CurrentEditionsManager;
import ch.valneza.i12app.managers.CurrentEditionsManagerImpl;
import ch.valneza.i12app.managers.CustomBookmarksManagerImpl;
import ch.valneza.i12app.managers.EditionsCacheManager;
import ch.valneza.i12app.managers.EditionsCacheManagerImpl;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.EditionsReadManagerImpl;
import ch.valneza.i12app.managers.FirstStartManager;
import ch.valneza.i12app.managers.FirstStartManagerImpl;
import ch.valneza.i12app.managers.GoogleAnalyticsStatisticsManager;
import ch.valneza.i12app.managers.GoogleAnalyticsStatisticsManagerImpl;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.MetaFeedsManagerImpl;
import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.i12app.managers.OpenAppReminderManager;
import ch.valneza.i12app.managers.PaywallLogsManager;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.PaywallManagerImpl;
import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.managers.WidgetDataLoadingManager;
import ch.valneza.i12app.managers.WorkManagerController;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.bundler.MainFragmentBundleService;
import ch.valneza.i12app.misc.log.BookmarksLogger;
import ch.valneza.i12app.models.CommunityTrackInteractor;
import ch.valneza.i12app.models.LoadBookmarkedFeedsInteractor;
import ch.valneza.i12app.models.LoadBookmarkedUnityArticlesInteractor;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.services.network.RestRepository;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider;
import ch.valneza.unity.di.AppScope;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import com.melrefen.Alvi;
import com.melrefen.AlviOptions;
import com.melrefen.analytics.AnalyticsConfiguration;
import com.melrefen.analytics.IAnalyticsSdk;

import dagger.Provides;

import de.greenrobot.event.EventBus;

@dagger.Module
public class AppModule {

    /**
     * Passed into app-scoped objects, so whatever Context is supplied here stays reachable for as
     * long as those objects live.
     */
    private final Context app;

    public AppModule(Context app) {
        this.app = app;
    }

    @AppScope
    @Provides
    Alvi provideAlvi() {
        // Returns the library's shared instance rather than a new one; StatisticsManager below
        // receives this object through its parameter.
        return Alvi.getInstance();
    }

    @AppScope
    @Provides
    OpenAppReminderManager provideOpenAppReminderManager(WorkManagerController androidJobSchedulerController) {
        // The WorkManagerController argument is the one built by provideWorkManagerController from
        // the stored Context.
        return new OpenAppReminderManager(androidJobSchedulerController);
    }

    @AppScope
    @Provides
    WidgetDataLoadingManager provideWidgetDataLoadingManager(MetaFeedsManager metaFeedsManager, Repository repository,
                                                             EditionsCacheManager editionsCacheManager, UnityLoadedFeeds unityLoadedFeeds,
                                                             UnityFeedsLoader unityFeedsLoader) {
        // Combines the stored Context with five injected collaborators; each of them must have a
        // binding in the graph or the component cannot be built.
        return new WidgetDataLoadingManager(app, metaFeedsManager, repository, editionsCacheManager, unityLoadedFeeds, unityFeedsLoader);
    }

    @AppScope
    @Provides
    WorkManagerController provideWorkManagerController() {
        return new WorkManagerController(app);
    }

    @AppScope
    @Provides
    EventBus provideEventBus() {
        // Uses the process-wide default bus, so events posted through this binding reach
        // subscribers registered on EventBus.getDefault() elsewhere, and the reverse;
        // AccountsProvider receives this bus.
        return EventBus.getDefault();
    }

    @AppScope
    @Provides
    LoadBookmarkedFeedsInteractor provideLoadBookmarkedFeedsInteractor(BookmarksDao bookmarksDao, Repository repository,
                                                                       MetaFeedsManager metaFeedsManager, RxUtil rxUtil) {
        return new LoadBookmarkedFeedsInteractor(bookmarksDao, repository, metaFeedsManager, rxUtil);
    }

    @AppScope
    @Provides
    UnityStoryUrlProvider provideUnityStoryUrlProvider(UnityTargetConfig unityTargetConfig,
                                                       UnityPreferenceUtils unityPreferenceUtils, UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
        return new UnityStoryUrlProvider(unityTargetConfig, unityPreferenceUtils, unityFBConfigValuesProvider);
    }

    @AppScope
    @Provides
    LoadBookmarkedUnityArticlesInteractor provideLoadBookmarkedUnityArticlesInteractor(BookmarksDao bookmarksDao,
                                                                                       BookmarkDetailsDao bookmarkDetailsDao, Repository repository,
                                                                                       UnityStoryUrlProvider unityStoryUrlProvider, RxUtil rxUtil,
                                                                                       ObjectToStringConverter objectToStringConverter,
                                                                                       BookmarksLogger bookmarksLogger) {
        return new LoadBookmarkedUnityArticlesInteractor(
                bookmarksDao, bookmarkDetailsDao, repository, unityStoryUrlProvider, rxUtil, objectToStringConverter,
                bookmarksLogger);
    }

    @AppScope
    @Provides
    IAnalyticsSdk provideIAnalyticsSDK(UnityPreferenceUtils unityPreferenceUtils){
        // Obtains the SDK instance for the stored Context and configures it before returning it.
        IAnalyticsSdk analyticsSdk  = com.melrefen.analytics.IAnalyticsSdk.Companion.getInstance(app);

        // The builder is given no settings, so the options carry the builder's defaults.
        final AlviOptions options = new AlviOptions.Builder().build();

        // The preference is read only here, while the binding is being built, and the overlay is
        // switched on before init runs.
        if(unityPreferenceUtils.isEventLoggerEnabled()){
            analyticsSdk.enableLoggerOverlay(app);
        }

        analyticsSdk.init(new AnalyticsConfiguration(
                true,
                false,
                options,
                true));

        return analyticsSdk;
    }

    @AppScope
    @Provides
    AlarmManagerController provideAlarmManagerController() {
        return new AlarmManagerController(app);
    }

    @AppScope
    @Provides
    AccountsProvider provideAccountIdProvider(EventBus eventBus) {
        // The paywall system manager is not a parameter but is fetched through
        // TwelveAppApplication.get().getAppComponent(), so this provider needs the application to
        // have created its component already; the graph cannot see or order this dependency.
        return new AccountsProvider(eventBus, TwelveAppApplication.get().getAppComponent().providePaywallSystemManager());
    }

    @AppScope
    @Provides
    CommunityTrackInteractor provideCommunityTrackInteractor(Repository repository) {
        return new CommunityTrackInteractor(repository);
    }

    @AppScope
    @Provides
    PaywallLogsManager providePaywallLogsManager() {
        return new PaywallLogsManager();
    }

    @AppScope
    @Provides
    StatisticsManager provideStatisticsManagerImpl(Alvi alvi) {
        // Takes Alvi from provideAlvi above, so statistics go through the library's shared
        // instance.
        return new StatisticsManager(alvi);
    }

    @AppScope
    @Provides
    MonthlyPassChecker MonthlyPassChecker() {
        return new MonthlyPassChecker();
    }

    @AppScope
    @Provides
    AsyncManager provideAsyncManager(AsyncManagerImpl manager) {
        // This and every provider below return their argument unchanged: the graph builds the
        // implementation class, and the method exposes it under the interface type, so a request
        // for AsyncManager receives an AsyncManagerImpl.
        return manager;
    }

    @AppScope
    @Provides
    BookmarkReminderManager provideBookmarkReminderManager(BookmarkReminderManagerImpl manager) {
        return manager;
    }

    @AppScope
    @Provides
    BookmarksManager provideBookmarksManager(CustomBookmarksManagerImpl manager) {
        return manager;
    }

    @AppScope
    @Provides
    CacheManager provideCacheManager(CacheManagerImpl manager) {
        return manager;
    }

    @AppScope
    @Provides
    Repository provideDataRepository(RestRepository restRepository) {
        // Any request for Repository, including the widget loader and both bookmark interactors
        // above, receives the RestRepository.
        return restRepository;
    }

    @AppScope
    @Provides
    CommunitiesManager provideCommunitiesManager(CommunitiesManagerImpl manager) {
        return manager;
    }

    @AppScope
    @Provides
    CurrentEditionsManager provideCurrentEditionsManager(CurrentEditionsManagerImpl manager) {
        return manager;
    }

    @AppScope
    @Provides
    EditionsCacheManager provideEditionsCacheManager(EditionsCacheManagerImpl manager) {
        return manager;
    }

    @AppScope
    @Provides
    EditionsReadManager provideEditionsReadManager(EditionsReadManagerImpl manager) {
        return manager;
    }

    @AppScope
    @Provides
    FirstStartManager provideFirstStartManager(FirstStartManagerImpl manager) {
        return manager;
    }

    @AppScope
    @Provides
    BundleService provideMainFragmentBundleService(MainFragmentBundleService service) {
        // Any injection of the general BundleService type receives the main-fragment
        // implementation.
        return service;
    }

    @AppScope
    @Provides
    GoogleAnalyticsStatisticsManager provideGoogleAnalyticsStatisticsManager(GoogleAnalyticsStatisticsManagerImpl impl) {
        return impl;
    }

    @AppScope
    @Provides
    MetaFeedsManager provideMetaFeedsManager(MetaFeedsManagerImpl metaFeedsManager) {
        return metaFeedsManager;
    }

    @AppScope
    @Provides
    PaywallManager providePaywallManager(PaywallManagerImpl controller) {
        return controller;
    }

    @AppScope
    @Provides
    PianoOverlayListener providePaywallPianoOverlayListener(PaywallPianoOverlayListenerImpl
                                                                   paywallPianoOverlayListenerImpl) {
        // Exposes this app's paywall implementation under the PianoOverlayListener type from the
        // other package, so code there receives it.
        return paywallPianoOverlayListenerImpl;
    }
}
