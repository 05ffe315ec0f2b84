/*
 * Wires the app's object graph with Dagger. A Builder collects module instances, and build()
 * passes them to a private component class whose constructor runs initialize() once. initialize()
 * chains Provider objects, and each provider may take providers assigned before it. Most bindings
 * are wrapped in DoubleCheck: the first get() creates the object, and every later get() returns
 * that same one. The remaining bindings are rebuilt on each request. The component's accessor
 * methods either read these providers or construct objects on the spot, and inject() fills four
 * members of a UnityBaseApplication. The base module is the only input without a default; it
 * supplies the Application, Context and configuration objects that the rest of the graph builds
 * on.
 */
package ch.valneza.unity.ui.base.di;

import android.app.Application;
import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.di.UnityAdsModule;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvideAdsManagerFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvideLocationProviderFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidePublisherProvidedIdProviderFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvideUnityAdConfigUseCaseFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidesUnityAgpRepositoryFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidesUnityAgpServiceFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideApplicationStateManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideFirebaseConfigManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUnityFBConfigRepositoryFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUnityTamediaGeoManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUnityTamediaManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUnityWeatherInfoManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule_ProvideUnityLocationInfoFactory;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory;
import ch.valneza.unity.domain.di.UnityTrackingModule;
import ch.valneza.unity.domain.di.UnityTrackingModule_ProvideTrackingManagerFactory;
import ch.valneza.unity.domain.di.UnityUserStatusModule;
import ch.valneza.unity.domain.di.UnityUserStatusModule_ProvideUserStatusFactory;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.string.StringProvider_Factory;
import ch.valneza.unity.domain.misc.string.UnityStringSource;
import ch.valneza.unity.domain.misc.utils.TTSUtils;
import ch.valneza.unity.domain.misc.utils.TTSUtils_Factory;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataRepository;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataService;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils_Factory;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DefaultHostsChecker;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.app.WebViewUtils;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider_Factory;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager_Factory;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager_Factory;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider_Factory;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager_Factory;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils_Factory;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader_Factory;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager_Factory;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaGeoManager;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unity.ui.base.UnityBaseApplication;
import ch.valneza.unity.ui.base.UnityBaseApplication_MembersInjector;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.base.domain.AdStatusController_Factory;
import ch.valneza.unity.ui.base.initializers.BaseUnityInitializer;
import ch.valneza.unity.ui.base.initializers.CookieInitializer;
import ch.valneza.unity.ui.base.initializers.UnityInitializer;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.EndpointConfigUtils_Factory;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.AdConfigService;
import ch.valneza.unitysdk.data.remote.AdPrebidService;
import ch.valneza.unitysdk.data.remote.AdSizeService;
import ch.valneza.unitysdk.data.remote.AdTrackingService;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
import ch.valneza.unitysdk.data.remote.ContentRatingService;
import ch.valneza.unitysdk.data.remote.RetrofitProvider;
import ch.valneza.unitysdk.data.remote.SearchService;
import ch.valneza.unitysdk.data.remote.UnityService;
import ch.valneza.unitysdk.data.remote.UnityTamediaGeoService;
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService;
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdConfigRepository;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;
import ch.valneza.unitysdk.data.repository.AdTrackingRepository;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider_Factory;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.data.repository.UnityTamediaGeoRepository;
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits_Factory;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils_Factory;
import ch.valneza.unitysdk.di.modules.CookiesModule;
import ch.valneza.unitysdk.di.modules.CookiesModule_ProvideWebCookiesOkHttpClientFactory;
import ch.valneza.unitysdk.di.modules.CookiesModule_ProvideWebkitCookieManagerProxyFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideAppExectorFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideAssetsManagerFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideCookieJarFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideGson$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideBookmarkDatabaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideCommunitiesDaoFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideStatesDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideUnityDatabaseFactory;
import ch.valneza.unitysdk.di.modules.UnityFirebaseModule;
import ch.valneza.unitysdk.di.modules.UnityFirebaseModule_GetUnityFBConfigProviderFactory;
import ch.valneza.unitysdk.di.modules.UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideAdConfigRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideAdPrebidRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideAdTrackingRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideAdsRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideArticleRatingRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideCommunityRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideSearchRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideUnityTamediaGeoRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideUnityWeatherInfoRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideAdConfigServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideAdPrebidServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideAdTrackingServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideAdsSizeServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideBookmarkServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideContentRatingServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideRetrofitFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideRetrofitProviderFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideSearchServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideUnityServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideUnityTamediaGeoServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideUnityWeatherInfoServiceFactory;
import ch.valneza.unitysdk.misc.executors.AppExecutors;
import ch.valneza.unitysdk.misc.executors.AppExecutors_Factory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds only the static builder(); the private constructor stops instantiation, and the actual
 * component is the nested UnityBaseAppComponentImpl.
 */
@DaggerGenerated
public final class DaggerUnityBaseAppComponent {
  private DaggerUnityBaseAppComponent() {}

  /**
   * Each call returns a new, independent Builder. Two components built from two builders share no
   * DoubleCheck providers, so each has its own set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores only the four modules that the component keeps as instances. Setters for every other
   * module null-check their argument and then drop it, because initialize() creates those modules'
   * factories without a module instance. Every setter returns this so calls can be chained, and
   * calling a setter twice keeps the second module.
   */
  public static final class Builder {
    /**
     * Stays null until its setter is called; build() then puts a no-arg UnityUserStatusModule
     * here.
     */
    private UnityUserStatusModule unityUserStatusModule;

    /**
     * Falls back to a no-arg module in build(); the tracking manager provider is the only binding
     * that reads it.
     */
    private UnityTrackingModule unityTrackingModule;

    /**
     * Falls back to a no-arg module in build(). Session info, location info and tenant WebView
     * headers all come from this one module instance.
     */
    private UnityTenantSpecificModule unityTenantSpecificModule;

    /**
     * Has no default: build() throws if this is still null, since the Application, Context and
     * config bindings all come from it.
     */
    private BaseUnityModule baseUnityModule;

    private Builder() {}

    /**
     * Only checks that the argument is non-null (checkNotNull throws NullPointerException
     * otherwise). The module is not stored, so passing a custom instance changes nothing in the
     * graph.
     */
    @Deprecated
    public Builder unityBaseUtilsModule(UnityBaseUtilsModule unityBaseUtilsModule) {
      Preconditions.checkNotNull(unityBaseUtilsModule);
      return this;
    }

    /**
     * A null argument throws here instead of falling back to the default that build() would
     * otherwise create.
     */
    public Builder unityUserStatusModule(UnityUserStatusModule unityUserStatusModule) {
      this.unityUserStatusModule = Preconditions.checkNotNull(unityUserStatusModule);
      return this;
    }

    /**
     * Discarded after the null check. The cookie jar, Gson, converter, dispatchers, assets and
     * OkHttp factories in initialize() take no module argument, so a custom UnityDataMiscModule
     * has no effect.
     */
    @Deprecated
    public Builder unityDataMiscModule(UnityDataMiscModule unityDataMiscModule) {
      Preconditions.checkNotNull(unityDataMiscModule);
      return this;
    }

    /**
     * Same pattern for the database module: the database and DAO factories receive only providers,
     * never this instance.
     */
    @Deprecated
    public Builder unityDatabaseModule(UnityDatabaseModule unityDatabaseModule) {
      Preconditions.checkNotNull(unityDatabaseModule);
      return this;
    }

    /**
     * Repository factories are created from providers alone, so this setter only rejects null.
     */
    @Deprecated
    public Builder unityRepositoryModule(UnityRepositoryModule unityRepositoryModule) {
      Preconditions.checkNotNull(unityRepositoryModule);
      return this;
    }

    /**
     * Service and Retrofit factories take no module instance; the argument is checked and dropped.
     */
    @Deprecated
    public Builder unityServiceModule(UnityServiceModule unityServiceModule) {
      Preconditions.checkNotNull(unityServiceModule);
      return this;
    }

    /**
     * Stores the module that provideTrackingManagerProvider will be created from in initialize().
     */
    public Builder unityTrackingModule(UnityTrackingModule unityTrackingModule) {
      this.unityTrackingModule = Preconditions.checkNotNull(unityTrackingModule);
      return this;
    }

    /**
     * Stores the module that supplies session info, location info and tenant WebView headers.
     */
    public Builder unityTenantSpecificModule(
        UnityTenantSpecificModule unityTenantSpecificModule) {
      this.unityTenantSpecificModule = Preconditions.checkNotNull(unityTenantSpecificModule);
      return this;
    }

    /**
     * Must be called before build(). This module is also kept by the component itself, for the
     * accessors that call its methods directly.
     */
    public Builder baseUnityModule(BaseUnityModule baseUnityModule) {
      this.baseUnityModule = Preconditions.checkNotNull(baseUnityModule);
      return this;
    }

    /**
     * The remote-config factories take only providers, so a module passed here is not used.
     */
    @Deprecated
    public Builder unityFirebaseModule(UnityFirebaseModule unityFirebaseModule) {
      Preconditions.checkNotNull(unityFirebaseModule);
      return this;
    }

    /**
     * Domain factories such as the application state manager and the URL param processor are
     * created without this instance.
     */
    @Deprecated
    public Builder unityDomainModule(UnityDomainModule unityDomainModule) {
      Preconditions.checkNotNull(unityDomainModule);
      return this;
    }

    /**
     * The ads factories receive providers only; the argument is validated and discarded.
     */
    @Deprecated
    public Builder unityAdsModule(UnityAdsModule unityAdsModule) {
      Preconditions.checkNotNull(unityAdsModule);
      return this;
    }

    /**
     * Both cookie factories are built from providers, so this module is checked for null and
     * dropped.
     */
    @Deprecated
    public Builder cookiesModule(CookiesModule cookiesModule) {
      Preconditions.checkNotNull(cookiesModule);
      return this;
    }

    /**
     * Requires the base module and fills in no-arg defaults for the tracking, tenant and user
     * status modules. The defaults are written back into the builder's fields, so a second build()
     * on the same builder reuses those module objects. It still creates a new component with its
     * own singletons.
     */
    public UnityBaseAppComponent build() {
      // Throws an IllegalStateException naming BaseUnityModule when baseUnityModule() was never
      // called, before any defaults are created.
      Preconditions.checkBuilderRequirement(baseUnityModule, BaseUnityModule.class);
      if (unityTrackingModule == null) {
        this.unityTrackingModule = new UnityTrackingModule();
      }
      if (unityTenantSpecificModule == null) {
        this.unityTenantSpecificModule = new UnityTenantSpecificModule();
      }
      if (unityUserStatusModule == null) {
        this.unityUserStatusModule = new UnityUserStatusModule();
      }
      // The argument order must match the constructor's parameter order: base, tracking, tenant,
      // then user status.
      return new UnityBaseAppComponentImpl(baseUnityModule, unityTrackingModule, unityTenantSpecificModule, unityUserStatusModule);
    }
  }

  /**
   * Keeps one Provider field for each binding that is shared or reused by other providers. The
   * fields are filled once, during construction, and are then read by the accessors below.
   * Bindings without a field here, such as WebViewUtils or ArticleSlideshowRepository, are built
   * inside their accessor on every call.
   */
  private static final class UnityBaseAppComponentImpl implements UnityBaseAppComponent {
    /**
     * Kept for the accessors that call module methods directly instead of going through a provider
     * field.
     */
    private final BaseUnityModule baseUnityModule;

    private final UnityBaseAppComponentImpl unityBaseAppComponentImpl = this;

    /**
     * Holds the RetrofitProvider helper. provideRetrofitProvider2 holds the Retrofit instance that
     * is built from it.
     */
    private Provider<RetrofitProvider> provideRetrofitProvider;

    /**
     * Unscoped: each get() calls the base module's Application method again.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Scoped cookie jar, created with no inputs and handed to the base OkHttp client.
     */
    private Provider<CookieJar> provideCookieJarProvider;

    /**
     * Unscoped; both the data config and the domain config providers read it.
     */
    private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

    /**
     * Unscoped context provider. The main database, the bookmark database, the base OkHttp client
     * and the assets manager are created from it.
     */
    private Provider<Context> provideContext$unity_ui_base_releaseProvider;

    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    /**
     * Unscoped, so every get() asks the module for a client again. Only the scoped web-cookies
     * client holds on to one of these results.
     */
    private Provider<OkHttpClient> provideOkHttpClient$unity_data_releaseProvider;

    /**
     * Scoped client built from the base client and the WebKit cookie proxy. The shared Retrofit
     * instance is built with this client.
     */
    private Provider<OkHttpClient> provideWebCookiesOkHttpClientProvider;

    /**
     * Scoped, so the web-cookies client and the provideWebkitCookieProxy accessor both see the
     * same proxy.
     */
    private Provider<WebkitCookieManagerProxy> provideWebkitCookieManagerProxyProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverter$unity_data_releaseProvider;

    /**
     * The single Gson instance; the object-to-string converter is its only consumer here.
     */
    private Provider<Gson> provideGson$unity_data_releaseProvider;

    /**
     * The main database singleton. Seven of the nine DAO providers read from it, as do the
     * community, main, user-activity, rating and comments repositories.
     */
    private Provider<UnityDatabase> provideUnityDatabaseProvider;

    /**
     * Cache wrapper built from the main database and the converter. The main, ad config and
     * weather repositories share it.
     */
    private Provider<CacheDaoWrapper> provideCacheDaoWrapper$unity_data_releaseProvider;

    /**
     * Scoped remote config. Both the remote-config values provider and the FB config repository
     * read this same instance.
     */
    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    /**
     * Unscoped: each get() constructs a new UnityPreferenceUtils from the Application and the data
     * config.
     */
    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    /**
     * Scoped remote-config values holder. URL params, ads, bookmarks, the backstage provider and
     * the cookie initializer all share this one instance.
     */
    private Provider<UnityFBConfigValuesProvider> getUnityFBConfigProvider;

    /**
     * Unscoped; the scoped RetrofitProvider takes this provider as an input.
     */
    private Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

    /**
     * The shared Retrofit instance. Every remote service provider except AdSizeService is created
     * from it.
     */
    private Provider<Retrofit> provideRetrofitProvider2;

    /**
     * Scoped service created without Retrofit or any other input.
     */
    private Provider<AdSizeService> provideAdsSizeServiceProvider;

    private Provider<UnityService> provideUnityServiceProvider;

    private Provider<CommunityRepository> provideCommunityRepositoryProvider;

    /**
     * Community DAO from the main database; the community repository is its only consumer.
     */
    private Provider<CommunityDao> provideCommunitiesDaoProvider;

    private Provider<ArticleDetailDao> provideArticleDetailDao$unity_data_releaseProvider;

    /**
     * Scoped in-memory article storage, shared by the main repository and the matching accessor.
     */
    private Provider<InMemoryArticleDetailsStorage> provideInMemoryArticleDetailsStorage$unity_data_releaseProvider;

    /**
     * AppDispatchers singleton. It is a different object from appExecutorsProvider, which holds
     * the AppExecutors type.
     */
    private Provider<AppDispatchers> provideAppExectorProvider;

    /**
     * AppExecutors singleton. Among the providers here, only the search repository uses it; every
     * other consumer takes AppDispatchers.
     */
    private Provider<AppExecutors> appExecutorsProvider;

    /**
     * A separate database from UnityDatabase. The bookmark DAOs and the bookmark manager read it.
     */
    private Provider<UnityBookmarkDatabase> provideBookmarkDatabaseProvider;

    private Provider<BookmarkDao> provideBookmarkDao$unity_data_releaseProvider;

    private Provider<BookmarkDetailsDao> provideBookmarkDetailsDao$unity_data_releaseProvider;

    private Provider<UnityRepository> provideUnityRepository$unity_data_releaseProvider;

    private Provider<UnityAdConfigUseCase> provideUnityAdConfigUseCaseProvider;

    private Provider<AdConfigRepository> provideAdConfigRepositoryProvider;

    private Provider<AdConfigService> provideAdConfigServiceProvider;

    /**
     * Weather repository, built from its service and the cache wrapper; the weather manager reads
     * it.
     */
    private Provider<UnityWeatherInfoRepository> provideUnityWeatherInfoRepositoryProvider;

    private Provider<UnityWeatherInfoService> provideUnityWeatherInfoServiceProvider;

    private Provider<UnityTamediaGeoRepository> provideUnityTamediaGeoRepositoryProvider;

    private Provider<UnityTamediaGeoService> provideUnityTamediaGeoServiceProvider;

    private Provider<ArticleLikesDao> provideLikesDao$unity_data_releaseProvider;

    private Provider<ArticleStateDao> provideStatesDao$unity_data_releaseProvider;

    private Provider<ArticleSharesDao> provideSharesDao$unity_data_releaseProvider;

    /**
     * Holds the ArticleActivityRepository, built from the likes, states and shares DAOs plus the
     * main database.
     */
    private Provider<ArticleActivityRepository> provideUserActivityDataWrapper$unity_data_releaseProvider;

    private Provider<AdSizeRepository> provideAdsRepositoryProvider;

    private Provider<AdPrebidRepository> provideAdPrebidRepositoryProvider;

    private Provider<AdPrebidService> provideAdPrebidServiceProvider;

    private Provider<AdTrackingRepository> provideAdTrackingRepositoryProvider;

    private Provider<AdTrackingService> provideAdTrackingServiceProvider;

    private Provider<ContentRatingDao> provideArticleRatingDao$unity_data_releaseProvider;

    private Provider<ContentRatingService> provideContentRatingServiceProvider;

    /**
     * Content rating repository; DBLiveDataUtils also consumes it.
     */
    private Provider<ContentRatingRepository> provideArticleRatingRepositoryProvider;

    /**
     * Scoped search hit counter, shared by the search repository and the provideSearchTotalHits
     * accessor.
     */
    private Provider<SearchTotalHits> searchTotalHitsProvider;

    private Provider<SearchService> provideSearchServiceProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

    private Provider<DeviceConfiguration> provideDeviceConfiguration$unity_domain_releaseProvider;

    /**
     * Unscoped domain config; each get() derives it again from the target config.
     */
    private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

    private Provider<UserAgentUtils> provideUserAgentUtils$unity_domain_releaseProvider;

    /**
     * Unscoped. The tracking manager is scoped, so it keeps the single UserInfoUtils it receives
     * at creation.
     */
    private Provider<UserInfoUtils> userInfoUtilsProvider;

    private Provider<UnityTrackingManager> provideTrackingManagerProvider;

    private Provider<UnityUserSessionInfo> provideUnityUserSessionInfoProvider;

    private Provider<TenantWebViewHeadersProvider> provideTenantWebViewHeadersProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<UnityFBConfigRepository> provideUnityFBConfigRepositoryProvider;

    private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

    /**
     * Unscoped. Only the scoped TTS manager consumes it.
     */
    private Provider<TTSUtils> tTSUtilsProvider;

    private Provider<TTSManager> tTSManagerProvider;

    private Provider<DBLiveDataUtils> dBLiveDataUtilsProvider;

    private Provider<AssetsDataManager> provideAssetsManagerProvider;

    /**
     * URL param processor, built from the remote-config values and the context.
     */
    private Provider<UrlParamsProcessor> provideUrlParamProcesssor$unity_domain_releaseProvider;

    private Provider<UnityLocationInfo> provideUnityLocationInfoProvider;

    private Provider<UnityAdsManager> provideAdsManagerProvider;

    private Provider<UnityApgGeoDataService> providesUnityAgpServiceProvider;

    private Provider<UnityApgGeoDataRepository> providesUnityAgpRepositoryProvider;

    /**
     * Location wrapper created with no inputs. The geo-data manager and the geo manager created
     * from the tenant-independent location both share it.
     */
    private Provider<UnityLocationWrapper> provideLocationProvider;

    private Provider<UnityApgGeoDataManager> providesUnityApgGeoDataManagerProvider;

    private Provider<UnityWeatherInfoManager> provideUnityWeatherInfoManagerProvider;

    /**
     * Unscoped factory used by the scoped manager. The private method with the same name builds
     * separate instances for WebViewUtils.
     */
    private Provider<MultilingualHeaderProvider> multilingualHeaderProvider;

    private Provider<UnityTamediaManager> provideUnityTamediaManagerProvider;

    private Provider<UnityTamediaGeoManager> provideUnityTamediaGeoManagerProvider;

    private Provider<DfpAdsCustomParametersBuilder> provideDfpAdsCustomParametersBuilderProvider;

    private Provider<PrerollAdsCustomParametersBuilder> providePrerollAdsCustomParametersBuilderProvider;

    private Provider<PublisherProvidedIdProvider> providePublisherProvidedIdProvider;

    private Provider<CommentLikesDao> provideCommentsLikesDao$unity_data_releaseProvider;

    private Provider<CommentsCommunityLocalRepository> provideCommentsCommunityRepositoryProvider;

    /**
     * Holds an ArticlesBackstageService built from the shared Retrofit. The field name refers to
     * bookmarks, but it provides this service.
     */
    private Provider<ArticlesBackstageService> provideBookmarkServiceProvider;

    /**
     * Scoped backstage provider. The remote bookmarks loader and the read articles manager share
     * it.
     */
    private Provider<BackstageAPIContentProvider> backstageAPIContentProvider;

    private Provider<AdStatusController> adStatusControllerProvider;

    /**
     * User status singleton taken from the user status module that was supplied or defaulted in
     * build().
     */
    private Provider<UnityUserStatusProvider> provideUserStatusProvider;

    /**
     * Unscoped. The scoped RemoteBookmarksManager gets one loader when it is first created.
     */
    private Provider<RemoteBookmarksLoader> remoteBookmarksLoaderProvider;

    /**
     * Unscoped bookmark manager with seven inputs: two DAOs, the bookmark database, the converter,
     * remote-config values, device configuration and dispatchers.
     */
    private Provider<BookmarkManager> bookmarkManagerProvider;

    /**
     * Unscoped; it is consumed only by RemoteBookmarksManager.
     */
    private Provider<BookmarkSyncPreferenceUtils> bookmarkSyncPreferenceUtilsProvider;

    private Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider;

    private Provider<ReadArticlesManager> readArticlesManagerProvider;

    /**
     * Stores the base module for the direct-call accessors, then builds every provider. The
     * tracking, tenant and user status modules are used only inside initialize() and are not kept
     * as fields.
     */
    private UnityBaseAppComponentImpl(BaseUnityModule baseUnityModuleParam,
        UnityTrackingModule unityTrackingModuleParam,
        UnityTenantSpecificModule unityTenantSpecificModuleParam,
        UnityUserStatusModule unityUserStatusModuleParam) {
      this.baseUnityModule = baseUnityModuleParam;
      initialize(baseUnityModuleParam, unityTrackingModuleParam, unityTenantSpecificModuleParam, unityUserStatusModuleParam);

    }

    /**
     * Builds a new header provider on each call, from the shared session info and a freshly
     * derived domain config.
     */
    private MultilingualHeaderProvider multilingualHeaderProvider() {
      return new MultilingualHeaderProvider(provideUnityUserSessionInfoProvider.get(), provideUnityDomainConfig());
    }

    /**
     * Builds a new checker on each call, combining the domain config with the scoped remote-config
     * values.
     */
    private DefaultHostsChecker defaultHostsChecker() {
      return new DefaultHostsChecker(provideUnityDomainConfig(), getUnityFBConfigProvider.get());
    }

    /**
     * Constructs the object directly from the module's Application and data config instead of
     * going through unityPreferenceUtilsProvider; each call returns a new object.
     */
    private UnityPreferenceUtils unityPreferenceUtils() {
      return new UnityPreferenceUtils(BaseUnityModule_ProvideApplicationFactory.provideApplication(baseUnityModule), provideUnityDataConfig());
    }

    /**
     * Builds a new CookieInitializer on each call. Its remote-config values and dispatchers come
     * from scoped providers, so every initializer set shares them.
     */
    private CookieInitializer cookieInitializer() {
      return new CookieInitializer(getUnityFBConfigProvider.get(), provideAppExectorProvider.get(), provideUnityDataConfig());
    }

    /**
     * Builds a new initializer on each call around the scoped StringProvider.
     */
    private BaseUnityInitializer baseUnityInitializer() {
      return new BaseUnityInitializer(stringProvider.get());
    }

    /**
     * Builds a set sized for two entries, the cookie initializer and the base initializer. Each
     * call produces new initializer objects; only their dependencies are shared between calls.
     */
    private Set<UnityInitializer> setOfUnityInitializer() {
      return SetBuilder.<UnityInitializer>newSetBuilder(2).add(cookieInitializer()).add(baseUnityInitializer()).build();
    }

    /**
     * Each provider is assigned before any later factory receives it, because create() stores the
     * Provider reference it is given. Moving a line below one of its consumers would hand that
     * consumer a null provider. No object is built here: scoped providers create their instance on
     * the first get(), so the construction cost falls on first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BaseUnityModule baseUnityModuleParam,
        final UnityTrackingModule unityTrackingModuleParam,
        final UnityTenantSpecificModule unityTenantSpecificModuleParam,
        final UnityUserStatusModule unityUserStatusModuleParam) {
      // The cookie jar has no inputs, so it can come first; the base OkHttp client two steps below
      // needs it.
      this.provideCookieJarProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideCookieJarFactory.create());
      this.provideContext$unity_ui_base_releaseProvider = BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.create(baseUnityModuleParam);
      this.provideUnityTargetConfigProvider = BaseUnityModule_ProvideUnityTargetConfigFactory.create(baseUnityModuleParam);
      // The data config combines the base module with the target config provider assigned just
      // above it.
      this.provideUnityDataConfigProvider = BaseUnityModule_ProvideUnityDataConfigFactory.create(baseUnityModuleParam, provideUnityTargetConfigProvider);
      // The base client's inputs are the context, the scoped cookie jar and the data config, all
      // assigned above.
      this.provideOkHttpClient$unity_data_releaseProvider = UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory.create(provideContext$unity_ui_base_releaseProvider, provideCookieJarProvider, provideUnityDataConfigProvider);
      this.provideApplicationProvider = BaseUnityModule_ProvideApplicationFactory.create(baseUnityModuleParam);
      // The WebKit cookie proxy needs only the Application, which is why
      // provideApplicationProvider is assigned just before it.
      this.provideWebkitCookieManagerProxyProvider = DoubleCheck.provider(CookiesModule_ProvideWebkitCookieManagerProxyFactory.create(provideApplicationProvider));
      // Wraps the unscoped base client provider. Because this provider is scoped, it calls the
      // base one only once.
      this.provideWebCookiesOkHttpClientProvider = DoubleCheck.provider(CookiesModule_ProvideWebCookiesOkHttpClientFactory.create(provideOkHttpClient$unity_data_releaseProvider, provideWebkitCookieManagerProxyProvider));
      // The main database depends only on the context, so it can be created before its DAOs and
      // the cache wrapper.
      this.provideUnityDatabaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideUnityDatabaseFactory.create(provideContext$unity_ui_base_releaseProvider));
      this.provideGson$unity_data_releaseProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideGson$unity_data_releaseFactory.create());
      // The converter wraps the single Gson. The cache wrapper, remote-config values, main
      // repository and bookmark manager also receive it.
      this.provideObjectToStringConverter$unity_data_releaseProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory.create(provideGson$unity_data_releaseProvider));
      this.provideCacheDaoWrapper$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory.create(provideUnityDatabaseProvider, provideObjectToStringConverter$unity_data_releaseProvider));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory.create(provideApplicationProvider));
      this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideApplicationProvider, provideUnityDataConfigProvider);
      // Remote-config values need the remote config, the converter, the data config and
      // preferences, so all four are assigned above it.
      this.getUnityFBConfigProvider = DoubleCheck.provider(UnityFirebaseModule_GetUnityFBConfigProviderFactory.create(provideFirebaseRemoteConfigProvider, provideObjectToStringConverter$unity_data_releaseProvider, provideUnityDataConfigProvider, unityPreferenceUtilsProvider));
      this.endpointConfigUtilsProvider = EndpointConfigUtils_Factory.create(unityPreferenceUtilsProvider, getUnityFBConfigProvider);
      // First of two scoped Retrofit steps: a RetrofitProvider built from the data config and the
      // endpoint utilities.
      this.provideRetrofitProvider = DoubleCheck.provider(UnityServiceModule_ProvideRetrofitProviderFactory.create(provideUnityDataConfigProvider, endpointConfigUtilsProvider));
      // Second step: the Retrofit instance from the RetrofitProvider and the web-cookies client.
      // Being scoped, the first get() fixes it for the component's whole life.
      this.provideRetrofitProvider2 = DoubleCheck.provider(UnityServiceModule_ProvideRetrofitFactory.create(provideRetrofitProvider, provideWebCookiesOkHttpClientProvider));
      this.provideAdsSizeServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideAdsSizeServiceFactory.create());
      this.provideUnityServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideUnityServiceFactory.create(provideRetrofitProvider2));
      this.provideCommunitiesDaoProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideCommunitiesDaoFactory.create(provideUnityDatabaseProvider));
      // The community repository takes both its DAO and the whole main database.
      this.provideCommunityRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideCommunityRepositoryFactory.create(provideCommunitiesDaoProvider, provideUnityDatabaseProvider));
      this.provideArticleDetailDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      this.provideInMemoryArticleDetailsStorage$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory.create());
      // The scoped dispatchers are created with no inputs; many managers and repositories below
      // receive them.
      this.provideAppExectorProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideAppExectorFactory.create());
      this.provideBookmarkDatabaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideBookmarkDatabaseFactory.create(provideContext$unity_ui_base_releaseProvider));
      this.provideBookmarkDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory.create(provideBookmarkDatabaseProvider));
      this.provideBookmarkDetailsDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory.create(provideBookmarkDatabaseProvider));
      // The main repository has eleven inputs: the remote service, cache wrapper, community
      // repository, data config, article DAO, in-memory storage, converter, dispatchers, both
      // bookmark DAOs and the main database.
      this.provideUnityRepository$unity_data_releaseProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory.create(provideUnityServiceProvider, provideCacheDaoWrapper$unity_data_releaseProvider, provideCommunityRepositoryProvider, provideUnityDataConfigProvider, provideArticleDetailDao$unity_data_releaseProvider, provideInMemoryArticleDetailsStorage$unity_data_releaseProvider, provideObjectToStringConverter$unity_data_releaseProvider, provideAppExectorProvider, provideBookmarkDao$unity_data_releaseProvider, provideBookmarkDetailsDao$unity_data_releaseProvider, provideUnityDatabaseProvider));
      // Ad config chain, step one: a service from the shared Retrofit.
      this.provideAdConfigServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideAdConfigServiceFactory.create(provideRetrofitProvider2));
      // Step two: a repository that combines the service with the cache wrapper.
      this.provideAdConfigRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideAdConfigRepositoryFactory.create(provideAdConfigServiceProvider, provideCacheDaoWrapper$unity_data_releaseProvider));
      // Step three: the use case consumed later by the ads manager and its accessor.
      this.provideUnityAdConfigUseCaseProvider = DoubleCheck.provider(UnityAdsModule_ProvideUnityAdConfigUseCaseFactory.create(provideAdConfigRepositoryProvider));
      this.provideUnityWeatherInfoServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideUnityWeatherInfoServiceFactory.create(provideRetrofitProvider2));
      this.provideUnityWeatherInfoRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideUnityWeatherInfoRepositoryFactory.create(provideUnityWeatherInfoServiceProvider, provideCacheDaoWrapper$unity_data_releaseProvider));
      // The geo service for the geo repository; unlike the weather repository, that repository
      // gets no cache wrapper.
      this.provideUnityTamediaGeoServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideUnityTamediaGeoServiceFactory.create(provideRetrofitProvider2));
      this.provideUnityTamediaGeoRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideUnityTamediaGeoRepositoryFactory.create(provideUnityTamediaGeoServiceProvider));
      this.provideLikesDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      this.provideStatesDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideStatesDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      this.provideSharesDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      // The user-activity repository combines the likes, states and shares DAOs with the main
      // database.
      this.provideUserActivityDataWrapper$unity_data_releaseProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory.create(provideLikesDao$unity_data_releaseProvider, provideStatesDao$unity_data_releaseProvider, provideSharesDao$unity_data_releaseProvider, provideUnityDatabaseProvider));
      // The ad size repository uses the service that was created without Retrofit.
      this.provideAdsRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideAdsRepositoryFactory.create(provideAdsSizeServiceProvider));
      this.provideAdPrebidServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideAdPrebidServiceFactory.create(provideRetrofitProvider2));
      this.provideAdPrebidRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideAdPrebidRepositoryFactory.create(provideAdPrebidServiceProvider));
      this.provideAdTrackingServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideAdTrackingServiceFactory.create(provideRetrofitProvider2));
      this.provideAdTrackingRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideAdTrackingRepositoryFactory.create(provideAdTrackingServiceProvider));
      this.provideArticleRatingDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      this.provideContentRatingServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideContentRatingServiceFactory.create(provideRetrofitProvider2));
      // ContentRatingHeaderProvider_Factory.create() is passed inline. It has no field of its own
      // and no accessor exposes it.
      this.provideArticleRatingRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideArticleRatingRepositoryFactory.create(provideArticleRatingDao$unity_data_releaseProvider, provideUnityDatabaseProvider, provideAppExectorProvider, provideUnityDataConfigProvider, provideContentRatingServiceProvider, ContentRatingHeaderProvider_Factory.create()));
      this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
      this.searchTotalHitsProvider = DoubleCheck.provider(SearchTotalHits_Factory.create());
      this.provideSearchServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideSearchServiceFactory.create(provideRetrofitProvider2));
      // The search repository uses AppExecutors rather than AppDispatchers, together with the
      // search service, the scoped hit counter and the bookmark DAO.
      this.provideSearchRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideSearchRepositoryFactory.create(appExecutorsProvider, provideSearchServiceProvider, searchTotalHitsProvider, provideBookmarkDao$unity_data_releaseProvider));
      // The application state manager has no inputs. The remote config manager, the ads stack,
      // weather, bookmarks and read articles all share it.
      this.provideApplicationStateManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideApplicationStateManagerFactory.create());
      this.provideDeviceConfiguration$unity_domain_releaseProvider = DoubleCheck.provider(UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory.create(provideApplicationProvider));
      // The domain config is assigned here, just before the user-agent utilities, its first
      // consumer.
      this.provideUnityDomainConfigProvider = BaseUnityModule_ProvideUnityDomainConfigFactory.create(baseUnityModuleParam, provideUnityTargetConfigProvider);
      this.provideUserAgentUtils$unity_domain_releaseProvider = DoubleCheck.provider(UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory.create(provideApplicationProvider, provideDeviceConfiguration$unity_domain_releaseProvider, provideUnityDomainConfigProvider));
      this.userInfoUtilsProvider = UserInfoUtils_Factory.create(unityPreferenceUtilsProvider, provideContext$unity_ui_base_releaseProvider);
      // Uses the tracking module instance that was supplied or defaulted in build().
      this.provideTrackingManagerProvider = DoubleCheck.provider(UnityTrackingModule_ProvideTrackingManagerFactory.create(unityTrackingModuleParam, userInfoUtilsProvider));
      // Session info and the next binding come from the tenant module without any provider inputs.
      this.provideUnityUserSessionInfoProvider = DoubleCheck.provider(UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory.create(unityTenantSpecificModuleParam));
      this.provideTenantWebViewHeadersProvider = DoubleCheck.provider(UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory.create(unityTenantSpecificModuleParam));
      // A scoped StringProvider built from the Application; the base initializer and
      // UnityStringSource wrap it.
      this.stringProvider = DoubleCheck.provider(StringProvider_Factory.create(provideApplicationProvider));
      // The FB config repository reads the same scoped remote config as the remote-config values
      // provider.
      this.provideUnityFBConfigRepositoryProvider = DoubleCheck.provider(UnityDomainModule_ProvideUnityFBConfigRepositoryFactory.create(provideFirebaseRemoteConfigProvider));
      // Pairs the application state manager with the FB config repository; inject() also hands
      // this manager to the application.
      this.provideFirebaseConfigManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideFirebaseConfigManagerFactory.create(provideApplicationStateManagerProvider, provideUnityFBConfigRepositoryProvider));
      this.tTSUtilsProvider = TTSUtils_Factory.create(unityPreferenceUtilsProvider, provideUnityDomainConfigProvider, provideApplicationProvider);
      // The TTS manager is scoped, so it keeps the single TTSUtils it receives.
      this.tTSManagerProvider = DoubleCheck.provider(TTSManager_Factory.create(provideApplicationProvider, tTSUtilsProvider, provideUnityDomainConfigProvider));
      // DBLiveDataUtils combines the community, user-activity and content rating repositories.
      this.dBLiveDataUtilsProvider = DoubleCheck.provider(DBLiveDataUtils_Factory.create(provideCommunityRepositoryProvider, provideUserActivityDataWrapper$unity_data_releaseProvider, provideArticleRatingRepositoryProvider));
      this.provideAssetsManagerProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideAssetsManagerFactory.create(provideContext$unity_ui_base_releaseProvider));
      this.provideUrlParamProcesssor$unity_domain_releaseProvider = DoubleCheck.provider(UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory.create(getUnityFBConfigProvider, provideContext$unity_ui_base_releaseProvider));
      this.provideUnityLocationInfoProvider = DoubleCheck.provider(UnityTenantSpecificModule_ProvideUnityLocationInfoFactory.create(unityTenantSpecificModuleParam));
      // The ads manager draws on the Application, the state manager, the dispatchers, the ad
      // config use case and the remote-config values.
      this.provideAdsManagerProvider = DoubleCheck.provider(UnityAdsModule_ProvideAdsManagerFactory.create(provideApplicationProvider, provideApplicationStateManagerProvider, provideAppExectorProvider, provideUnityAdConfigUseCaseProvider, getUnityFBConfigProvider));
      // Geo-data chain, step one: a service from the shared Retrofit and the domain config.
      this.providesUnityAgpServiceProvider = DoubleCheck.provider(UnityAdsModule_ProvidesUnityAgpServiceFactory.create(provideRetrofitProvider2, provideUnityDomainConfigProvider));
      // Step two: a repository that also takes the ads manager, so the ads manager is assigned
      // above it.
      this.providesUnityAgpRepositoryProvider = DoubleCheck.provider(UnityAdsModule_ProvidesUnityAgpRepositoryFactory.create(providesUnityAgpServiceProvider, provideUnityDomainConfigProvider, provideAdsManagerProvider));
      this.provideLocationProvider = DoubleCheck.provider(UnityAdsModule_ProvideLocationProviderFactory.create());
      // Step three: a manager combining the repository, the input-free location wrapper, the state
      // manager and the dispatchers.
      this.providesUnityApgGeoDataManagerProvider = DoubleCheck.provider(UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory.create(providesUnityAgpRepositoryProvider, provideLocationProvider, provideApplicationStateManagerProvider, provideAppExectorProvider));
      // The weather manager reads location from the tenant module's location info, not from the
      // location wrapper.
      this.provideUnityWeatherInfoManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideUnityWeatherInfoManagerFactory.create(provideApplicationStateManagerProvider, provideAppExectorProvider, provideUnityWeatherInfoRepositoryProvider, provideUnityLocationInfoProvider, provideUnityDomainConfigProvider));
      this.multilingualHeaderProvider = MultilingualHeaderProvider_Factory.create(provideUnityUserSessionInfoProvider, provideUnityDomainConfigProvider);
      // Built from the context, the domain config, the unscoped header provider and preferences.
      this.provideUnityTamediaManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideUnityTamediaManagerFactory.create(provideContext$unity_ui_base_releaseProvider, provideUnityDomainConfigProvider, multilingualHeaderProvider, unityPreferenceUtilsProvider));
      this.provideUnityTamediaGeoManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideUnityTamediaGeoManagerFactory.create(provideAppExectorProvider, provideUnityTamediaGeoRepositoryProvider, provideUnityTamediaManagerProvider, provideUnityDomainConfigProvider, provideLocationProvider));
      // The DFP parameter builder has eight inputs: the Application, ads manager, session info,
      // location info, weather manager, geo manager, domain config and remote-config values.
      this.provideDfpAdsCustomParametersBuilderProvider = DoubleCheck.provider(UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory.create(provideApplicationProvider, provideAdsManagerProvider, provideUnityUserSessionInfoProvider, provideUnityLocationInfoProvider, provideUnityWeatherInfoManagerProvider, provideUnityTamediaGeoManagerProvider, provideUnityDomainConfigProvider, getUnityFBConfigProvider));
      // The preroll builder receives the ads manager and the scoped DFP parameter builder.
      this.providePrerollAdsCustomParametersBuilderProvider = DoubleCheck.provider(UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory.create(provideAdsManagerProvider, provideDfpAdsCustomParametersBuilderProvider));
      this.providePublisherProvidedIdProvider = DoubleCheck.provider(UnityAdsModule_ProvidePublisherProvidedIdProviderFactory.create(provideUnityTamediaManagerProvider));
      this.provideCommentsLikesDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      // The comments repository uses the comment likes DAO, the main database and the dispatchers.
      this.provideCommentsCommunityRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory.create(provideCommentsLikesDao$unity_data_releaseProvider, provideUnityDatabaseProvider, provideAppExectorProvider));
      this.provideBookmarkServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideBookmarkServiceFactory.create(provideRetrofitProvider2));
      // The ad status controller's only input is the unscoped preference utilities.
      this.adStatusControllerProvider = DoubleCheck.provider(AdStatusController_Factory.create(unityPreferenceUtilsProvider));
      this.provideUserStatusProvider = DoubleCheck.provider(UnityUserStatusModule_ProvideUserStatusFactory.create(unityUserStatusModuleParam));
      // The backstage provider combines the ArticlesBackstageService with the main UnityService,
      // the user status, remote-config values, dispatchers and the data config.
      this.backstageAPIContentProvider = DoubleCheck.provider(BackstageAPIContentProvider_Factory.create(provideBookmarkServiceProvider, provideUserStatusProvider, getUnityFBConfigProvider, provideAppExectorProvider, provideUnityDataConfigProvider, provideUnityServiceProvider));
      // The loader depends on the scoped backstage provider, so that provider is assigned first.
      this.remoteBookmarksLoaderProvider = RemoteBookmarksLoader_Factory.create(backstageAPIContentProvider, getUnityFBConfigProvider, provideAppExectorProvider, unityPreferenceUtilsProvider);
      this.bookmarkManagerProvider = BookmarkManager_Factory.create(provideBookmarkDao$unity_data_releaseProvider, provideBookmarkDetailsDao$unity_data_releaseProvider, provideBookmarkDatabaseProvider, provideObjectToStringConverter$unity_data_releaseProvider, getUnityFBConfigProvider, provideDeviceConfiguration$unity_domain_releaseProvider, provideAppExectorProvider);
      this.bookmarkSyncPreferenceUtilsProvider = BookmarkSyncPreferenceUtils_Factory.create(provideApplicationProvider, provideUnityDataConfigProvider);
      // The remote bookmarks manager takes the unscoped loader, bookmark manager and sync
      // preferences, and keeps the instances it receives on its first creation.
      this.remoteBookmarksManagerProvider = DoubleCheck.provider(RemoteBookmarksManager_Factory.create(provideUserStatusProvider, remoteBookmarksLoaderProvider, bookmarkManagerProvider, provideApplicationStateManagerProvider, provideAppExectorProvider, bookmarkSyncPreferenceUtilsProvider));
      // The read articles manager shares the user-activity repository and the backstage provider
      // with other bindings.
      this.readArticlesManagerProvider = DoubleCheck.provider(ReadArticlesManager_Factory.create(provideUserActivityDataWrapper$unity_data_releaseProvider, provideAppExectorProvider, provideApplicationStateManagerProvider, provideUserStatusProvider, backstageAPIContentProvider));
    }

    /**
     * Returns the UnityBaseApplication from the module's unity-base-application method. This name
     * and provideUnityBaseApplication are swapped relative to their return types.
     */
    @Override
    public UnityBaseApplication provideApplication() {
      return BaseUnityModule_ProvideUnityBaseApplicationFactory.provideUnityBaseApplication(baseUnityModule);
    }

    /**
     * Returns the plain Application by calling the module directly rather than through
     * provideApplicationProvider.
     */
    @Override
    public Application provideUnityBaseApplication() {
      return BaseUnityModule_ProvideApplicationFactory.provideApplication(baseUnityModule);
    }

    /**
     * Calls the module's context method directly on each request.
     */
    @Override
    public Context provideContext() {
      return BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$unity_ui_base_release(baseUnityModule);
    }

    /**
     * Builds the client directly from the module context, the scoped cookie jar and a freshly
     * derived data config. It is the base client, not the scoped web-cookies client used by the
     * shared Retrofit.
     */
    @Override
    public OkHttpClient provideOkHttpClient() {
      return UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory.provideOkHttpClient$unity_data_release(BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$unity_ui_base_release(baseUnityModule), provideCookieJarProvider.get(), provideUnityDataConfig());
    }

    /**
     * Returns the scoped web-cookies client, the same object the shared Retrofit was built with.
     */
    @Override
    public OkHttpClient provideWebkitCookieOkHttpClient() {
      return provideWebCookiesOkHttpClientProvider.get();
    }

    /**
     * Returns the scoped cache wrapper that the main, ad config and weather repositories also
     * share.
     */
    @Override
    public CacheDaoWrapper provideCacheDaoWrapper() {
      return provideCacheDaoWrapper$unity_data_releaseProvider.get();
    }

    /**
     * The same proxy the web-cookies client was built with.
     */
    @Override
    public WebkitCookieManagerProxy provideWebkitCookieProxy() {
      return provideWebkitCookieManagerProxyProvider.get();
    }

    /**
     * Returns the shared Retrofit. On the first call it also builds the RetrofitProvider and the
     * web-cookies client it needs.
     */
    @Override
    public Retrofit provideRetrofit() {
      return provideRetrofitProvider2.get();
    }

    /**
     * Returns the scoped ad size service that was created without Retrofit.
     */
    @Override
    public AdSizeService provideAdSizeService() {
      return provideAdsSizeServiceProvider.get();
    }

    /**
     * The first call builds the main repository's full chain of eleven inputs; later calls return
     * that same repository.
     */
    @Override
    public UnityRepository provideUnityRepository() {
      return provideUnityRepository$unity_data_releaseProvider.get();
    }

    /**
     * Returns the ad config repository that the use case below also wraps.
     */
    @Override
    public AdConfigRepository provideAdConfigRepository() {
      return provideAdConfigRepositoryProvider.get();
    }

    @Override
    public UnityAdConfigUseCase provideUnityAdConfigUseCase() {
      // Returns the same use case instance that the ads manager receives.
      return provideUnityAdConfigUseCaseProvider.get();
    }

    @Override
    public UnityWeatherInfoRepository provideUnityWeatherInfoRepository() {
      return provideUnityWeatherInfoRepositoryProvider.get();
    }

    @Override
    public UnityTamediaGeoRepository provideUnityTamediaGeoRepository() {
      return provideUnityTamediaGeoRepositoryProvider.get();
    }

    /**
     * Returns the scoped repository from the user-activity provider, built from the likes, states
     * and shares DAOs.
     */
    @Override
    public ArticleActivityRepository provideArticleActivityRepository() {
      return provideUserActivityDataWrapper$unity_data_releaseProvider.get();
    }

    @Override
    public AdSizeRepository provideAdSizeRepository() {
      // Returns the repository built on the input-free ad size service.
      return provideAdsRepositoryProvider.get();
    }

    @Override
    public AdPrebidRepository provideAdPrebidRepository() {
      return provideAdPrebidRepositoryProvider.get();
    }

    @Override
    public AdTrackingRepository provideAdTrackingRepository() {
      return provideAdTrackingRepositoryProvider.get();
    }

    /**
     * Returns the community repository that DBLiveDataUtils and the main repository also hold.
     */
    @Override
    public CommunityRepository provideArticleCommunityRepository() {
      return provideCommunityRepositoryProvider.get();
    }

    @Override
    public ContentRatingRepository provideArticleRatingRepository() {
      // Returns the rating repository whose header provider has no field or accessor of its own.
      return provideArticleRatingRepositoryProvider.get();
    }

    /**
     * Not scoped: each call builds a new repository around the shared UnityService.
     */
    @Override
    public ArticleSlideshowRepository provideArticleSlideshowRepository() {
      return new ArticleSlideshowRepository(provideUnityServiceProvider.get());
    }

    @Override
    public SearchRepository provideSearchRepository() {
      // Returns the scoped search repository that runs on AppExecutors.
      return provideSearchRepositoryProvider.get();
    }

    @Override
    public UnityTargetConfig provideUnityTargetConfigProvider() {
      // Calls the module directly; nothing caches the target config.
      return BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(baseUnityModule);
    }

    @Override
    public ObjectToStringConverter provideObjectToStringConverter() {
      // Returns the converter wrapped around the single Gson instance.
      return provideObjectToStringConverter$unity_data_releaseProvider.get();
    }

    @Override
    public ApplicationStateManager provideApplicationStateManager() {
      // Returns the same state manager that inject() hands to the application.
      return provideApplicationStateManagerProvider.get();
    }

    @Override
    public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
      // Returns the remote config shared by the values provider and the FB config repository.
      return provideFirebaseRemoteConfigProvider.get();
    }

    @Override
    public UserAgentUtils provideUserAgentUtils() {
      // The user-agent utilities are scoped, so the domain config they were built with is fixed at
      // their first get().
      return provideUserAgentUtils$unity_domain_releaseProvider.get();
    }

    @Override
    public UnityTrackingManager provideUnityTrackingManager() {
      // Returns the scoped tracking manager, which holds the single UserInfoUtils it was built
      // with.
      return provideTrackingManagerProvider.get();
    }

    @Override
    public DeviceConfiguration provideDeviceConfiguration() {
      // Returns the device configuration that the user-agent utilities and the bookmark manager
      // also use.
      return provideDeviceConfiguration$unity_domain_releaseProvider.get();
    }

    @Override
    public UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider() {
      // The field and accessor names differ, but this is the scoped remote-config values instance
      // shared across the graph.
      return getUnityFBConfigProvider.get();
    }

    @Override
    public WebViewUtils provideWebViewUtils() {
      // Builds a new WebViewUtils on each call with seven inputs: the domain config, context,
      // session info, a new header provider, tenant headers, a new hosts checker and the
      // remote-config values.
      return new WebViewUtils(provideUnityDomainConfig(), BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$unity_ui_base_release(baseUnityModule), provideUnityUserSessionInfoProvider.get(), multilingualHeaderProvider(), provideTenantWebViewHeadersProvider.get(), defaultHostsChecker(), getUnityFBConfigProvider.get());
    }

    @Override
    public UnityStringSource provideUnityString() {
      // Builds a new wrapper on each call around the one scoped StringProvider.
      return new UnityStringSource(stringProvider.get());
    }

    @Override
    public FirebaseConfigManager provideFirebaseConfigManager() {
      // Returns the same manager that inject() hands to the application.
      return provideFirebaseConfigManagerProvider.get();
    }

    @Override
    public TTSManager provideTTSManager() {
      // Returns the scoped TTS manager; its TTSUtils was fixed when the manager was first created.
      return tTSManagerProvider.get();
    }

    @Override
    public AppExecutors provideAppExecutors() {
      // Returns AppExecutors, a different object from the AppDispatchers returned by
      // getAppDispatchers().
      return appExecutorsProvider.get();
    }

    @Override
    public UnityDataConfig provideUnityDataConfig() {
      // Derives the data config on each call from a freshly obtained target config. Whether two
      // calls return the same object depends only on the module's methods.
      return BaseUnityModule_ProvideUnityDataConfigFactory.provideUnityDataConfig(baseUnityModule, BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(baseUnityModule));
    }

    @Override
    public UnityDomainConfig provideUnityDomainConfig() {
      // Same direct derivation as the data config, this time producing the domain config from the
      // target config.
      return BaseUnityModule_ProvideUnityDomainConfigFactory.provideUnityDomainConfig(baseUnityModule, BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(baseUnityModule));
    }

    @Override
    public DBLiveDataUtils provideDBLiveDataUtils() {
      // Returns the scoped DBLiveDataUtils built over three repositories.
      return dBLiveDataUtilsProvider.get();
    }

    @Override
    public AssetsDataManager provideAssetsDataManager() {
      // Returns the scoped assets manager created from the context.
      return provideAssetsManagerProvider.get();
    }

    @Override
    public UrlParamsProcessor provideUrlParamsProcessor() {
      // Returns the scoped URL param processor built from the remote-config values and the
      // context.
      return provideUrlParamProcesssor$unity_domain_releaseProvider.get();
    }

    @Override
    public UnityUserSessionInfo provideUnityUserSessionInfo() {
      return provideUnityUserSessionInfoProvider.get();
    }

    @Override
    public UnityLocationInfo provideUnityLocationInfo() {
      // Returns the tenant module's location info; the weather manager and the DFP builder receive
      // this same object.
      return provideUnityLocationInfoProvider.get();
    }

    @Override
    public UnityAdsManager provideAdsManager() {
      // Returns the same scoped ads manager that the geo-data repository, both parameter builders
      // and inject() use.
      return provideAdsManagerProvider.get();
    }

    @Override
    public UnityApgGeoDataManager provideUnityApgGeoDataManager() {
      // The first call builds the geo-data chain: service, repository, and then this manager.
      return providesUnityApgGeoDataManagerProvider.get();
    }

    @Override
    public DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder() {
      // Returns the DFP builder that the preroll builder also holds.
      return provideDfpAdsCustomParametersBuilderProvider.get();
    }

    @Override
    public PrerollAdsCustomParametersBuilder providePrerollAdsCustomParametersBuilder() {
      return providePrerollAdsCustomParametersBuilderProvider.get();
    }

    @Override
    public PublisherProvidedIdProvider providePublisherProvidedIdProvider() {
      // Returns the scoped publisher ID provider, built from the scoped manager that the geo
      // manager also uses.
      return providePublisherProvidedIdProvider.get();
    }

    @Override
    public CommentsCommunityLocalRepository provideCommentsCommunityRepository() {
      // Returns the scoped comments repository built on the comment likes DAO.
      return provideCommentsCommunityRepositoryProvider.get();
    }

    @Override
    public ArticleDetailDao provideArticleDetailDao() {
      // The same DAO instance that the main repository received.
      return provideArticleDetailDao$unity_data_releaseProvider.get();
    }

    @Override
    public InMemoryArticleDetailsStorage provideInMemoryArticleDetailsStorage() {
      return provideInMemoryArticleDetailsStorage$unity_data_releaseProvider.get();
    }

    @Override
    public AppDispatchers getAppDispatchers() {
      // Returns the scoped dispatchers that most managers here were built with.
      return provideAppExectorProvider.get();
    }

    @Override
    public UnityLocationWrapper provideUnityLocationProvider() {
      // Returns the input-free location wrapper shared by the two geo managers.
      return provideLocationProvider.get();
    }

    @Override
    public UnityWeatherInfoManager provideUnityWeatherInfoManager() {
      // Returns the scoped weather manager, which reads the repository that shares the cache
      // wrapper.
      return provideUnityWeatherInfoManagerProvider.get();
    }

    @Override
    public UnityTamediaGeoManager provideUnityTamediaGeoManager() {
      return provideUnityTamediaGeoManagerProvider.get();
    }

    @Override
    public UnityTamediaManager provideUnityTamediaManager() {
      return provideUnityTamediaManagerProvider.get();
    }

    /**
     * Builds a new EndpointConfigUtils on each call, from a directly constructed
     * UnityPreferenceUtils and the scoped remote-config values. It is separate from the instances
     * endpointConfigUtilsProvider builds for the RetrofitProvider.
     */
    @Override
    public EndpointConfigUtils provideEndpointConfigUtils() {
      return new EndpointConfigUtils(unityPreferenceUtils(), getUnityFBConfigProvider.get());
    }

    @Override
    public StringProvider provideStringProvider() {
      // The same StringProvider that the base initializer and UnityStringSource wrap.
      return stringProvider.get();
    }

    @Override
    public ArticlesBackstageService provideBookmarkService() {
      // Returns the ArticlesBackstageService that the backstage provider also uses.
      return provideBookmarkServiceProvider.get();
    }

    @Override
    public BookmarkDao provideBookmarkDao() {
      return provideBookmarkDao$unity_data_releaseProvider.get();
    }

    @Override
    public BookmarkDetailsDao provideBookmarkDetailsDao() {
      return provideBookmarkDetailsDao$unity_data_releaseProvider.get();
    }

    @Override
    public UnityBookmarkDatabase provideBookmarkDatabase() {
      // Returns the bookmark database that the two bookmark DAOs and the bookmark manager read.
      return provideBookmarkDatabaseProvider.get();
    }

    @Override
    public SearchTotalHits provideSearchTotalHits() {
      // Returns the same hit counter that the search repository was given.
      return searchTotalHitsProvider.get();
    }

    @Override
    public UnityInitializers provideUnityInitializers() {
      // Each call builds a new initializer set and passes it through the module. The application
      // injected by inject() receives its own set.
      return BaseUnityModule_ProvideUnityInitializersFactory.provideUnityInitializers(baseUnityModule, setOfUnityInitializer());
    }

    @Override
    public AdStatusController provideAdStatusController() {
      // Returns the scoped ad status controller built from the unscoped preference utilities.
      return adStatusControllerProvider.get();
    }

    @Override
    public UnityUserStatusProvider provideUserStatusProvider() {
      // Returns the user status singleton that the backstage provider, remote bookmarks and read
      // articles share.
      return provideUserStatusProvider.get();
    }

    @Override
    public RemoteBookmarksManager provideRemoteBookmarksManager() {
      // The first call also builds the unscoped loader, bookmark manager and sync preferences that
      // this manager keeps.
      return remoteBookmarksManagerProvider.get();
    }

    @Override
    public ReadArticlesManager provideReadArticlesManager() {
      // Returns the read articles manager, which shares the backstage provider with the remote
      // bookmarks loader.
      return readArticlesManagerProvider.get();
    }

    @Override
    public BackstageAPIContentProvider provideBackstageAPIContentProvider() {
      // Returns the same backstage provider that the remote bookmarks loader and read articles
      // manager hold.
      return backstageAPIContentProvider.get();
    }

    /**
     * Fills members of an already constructed application; the returned instance from the helper
     * is not needed here.
     */
    @Override
    public void inject(UnityBaseApplication application) {
      injectUnityBaseApplication(application);
    }

    /**
     * Sets four members in a fixed order: the state manager, the remote config manager, the ads
     * manager, then a new initializer set. The first three are scoped, so the application holds
     * the same objects that the rest of the graph uses.
     */
    private UnityBaseApplication injectUnityBaseApplication(UnityBaseApplication instance) {
      UnityBaseApplication_MembersInjector.injectApplicationStateManager(instance, provideApplicationStateManagerProvider.get());
      UnityBaseApplication_MembersInjector.injectFirebaseConfigManager(instance, provideFirebaseConfigManagerProvider.get());
      UnityBaseApplication_MembersInjector.injectAdsManager(instance, provideAdsManagerProvider.get());
      UnityBaseApplication_MembersInjector.injectUnityInitializers(instance, provideUnityInitializers());
      return instance;
    }
  }
}
