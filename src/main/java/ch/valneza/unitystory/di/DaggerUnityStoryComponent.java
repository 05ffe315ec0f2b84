/*
 * Wires the story feature's object graph. A builder gathers a parent UnityBaseAppComponent and
 * several module instances. The component turns them into a network of javax.inject Provider
 * objects, all assigned once in initialize. Values owned by the parent are reached through small
 * bridge providers that ask the parent again on every get() and reject null; story objects come
 * from factories, some wrapped in DoubleCheck so that one instance is shared for the component's
 * lifetime. Callers pull objects through the getters or pass fragments and views to the inject
 * methods, and five view models are reached only through one class-keyed map behind a single
 * AppViewModelFactory.
 */
package ch.valneza.unitystory.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils_Factory;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.WebViewUtils;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory_Factory;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver_Factory;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.connectivity.NetworkUtils_Factory;
import ch.valneza.unity.ui.di.UnityConnectivityModule;
import ch.valneza.unity.ui.di.UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidRequestProvider;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidRequestProvider_Factory;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase_Factory;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase_Factory;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.data.repository.PollServiceHeaderProvider;
import ch.valneza.unitystory.data.repository.PollServiceHeaderProvider_Factory;
import ch.valneza.unitystory.data.repository.PollsManager;
import ch.valneza.unitystory.data.repository.UnityPollRepository;
import ch.valneza.unitystory.data.repository.UnityPollRepositoryPrometheus;
import ch.valneza.unitystory.data.repository.UnityPollRepositoryPrometheus_Factory;
import ch.valneza.unitystory.data.repository.UnityPollRepository_Factory;
import ch.valneza.unitystory.di.modules.UnityContentRatingModule;
import ch.valneza.unitystory.di.modules.UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory;
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule;
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule_ProvideOEmbedManagerFactory;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule_GetStoryNavigatorFactory;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule_GetStorySlideNavigatorFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetAdBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetContainerFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetCrossHeadFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetHeaderBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetHtmlTextItemFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetImageBuilderBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetInfoboxBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetPollBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetSeparatorElementFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetStoryEmbedBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_ProvideHtmlBuidlersFactory;
import ch.valneza.unitystory.di.modules.UnityStoryServiceModule_GetPollsManagerFactory;
import ch.valneza.unitystory.di.modules.UnityStoryServiceModule_ProvideUnityStoryServiceFactory;
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule;
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory;
import ch.valneza.unitystory.domain.StoryHtmlUseCase;
import ch.valneza.unitystory.domain.StoryHtmlUseCase_Factory;
import ch.valneza.unitystory.domain.elements.StoryAssembler;
import ch.valneza.unitystory.domain.elements.StoryAssembler_Factory;
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder;
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InfoboxHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.InfoboxHeaderBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper_Factory;
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper;
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper_Factory;
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;
import ch.valneza.unitystory.misc.util.NanoIDUtils;
import ch.valneza.unitystory.misc.util.NanoIDUtils_Factory;
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils;
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils_Factory;
import ch.valneza.unitystory.navigation.StoryNavigator;
import ch.valneza.unitystory.navigation.StorySlideNavigator;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment_MembersInjector;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment_MembersInjector;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment;
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager_MembersInjector;
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel;
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel;
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;
import ch.valneza.unitystory.ui.viewmodel.StandaloneSlideShowViewModel;
import ch.valneza.unitystory.ui.viewmodel.StandaloneSlideShowViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel;
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel;
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only a private constructor and the static builder() entry point; the component itself is
 * the private nested UnityStoryComponentImpl, so callers see it only through the
 * UnityStoryComponent interface. The suppressed unchecked and rawtypes warnings come from the raw
 * Provider casts used to fill the view-model map.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUnityStoryComponent {
  // Private so the class cannot be instantiated; builder() is the only way to obtain a component.
  private DaggerUnityStoryComponent() {
  }

  // Returns a new, empty builder on each call. Two components built from separate builders share
  // nothing, so each keeps its own DoubleCheck instances, such as its own UnityStoryService and
  // PollsManager.
  public static UnityStoryComponent.Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one component. Each setter returns this so calls can be chained, and
  // calling a setter twice keeps the last value. Only build() checks that the required inputs are
  // present.
  private static final class Builder implements UnityStoryComponent.Builder {
    /**
     * Required: build() throws IllegalStateException if it was never set. Every bridge provider
     * and every direct parent lookup in the component reads from this object.
     */
    private UnityBaseAppComponent unityBaseAppComponent;

    /**
     * Required; its factory method supplies the OEmbedManager that wraps the story service.
     */
    private UnityStoryBaseModelModule unityStoryBaseModelModule;

    /**
     * Optional: build() stores a new default instance here when it is unset, and later build()
     * calls on the same builder reuse that instance. This module decides which StoryNavigator and
     * StorySlideNavigator the component hands out.
     */
    private UnityStoryChangeableModule unityStoryChangeableModule;

    /**
     * Required; it is the source of the StoryTargetSpecificAPI shared by both poll handling
     * helpers.
     */
    private UnityTargetSpecificModule unityTargetSpecificModule;

    @Override
    public Builder unityAppComponent(UnityBaseAppComponent UnityBaseAppComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null argument, so a
      // null is reported at the setter call rather than later at build(). The other three setters
      // behave the same way.
      this.unityBaseAppComponent = Preconditions.checkNotNull(UnityBaseAppComponent);
      return this;
    }

    @Override
    public Builder unityStoryModule(UnityStoryBaseModelModule UnityStoryBaseModelModule) {
      this.unityStoryBaseModelModule = Preconditions.checkNotNull(UnityStoryBaseModelModule);
      return this;
    }

    @Override
    public Builder unityStoryChangeableModule(
        UnityStoryChangeableModule UnityStoryChangeableModule) {
      this.unityStoryChangeableModule = Preconditions.checkNotNull(UnityStoryChangeableModule);
      return this;
    }

    @Override
    public Builder unityTargetSpecificModule(UnityTargetSpecificModule UnityTargetSpecificModule) {
      this.unityTargetSpecificModule = Preconditions.checkNotNull(UnityTargetSpecificModule);
      return this;
    }

    @Override
    public UnityStoryComponent build() {
      // The checks run in a fixed order: base app component, base model module, the default for
      // the changeable module, then the target-specific module. The first missing required input
      // raises IllegalStateException naming its class, and no component is created until all
      // checks pass.
      Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
      Preconditions.checkBuilderRequirement(unityStoryBaseModelModule, UnityStoryBaseModelModule.class);
      if (unityStoryChangeableModule == null) {
        this.unityStoryChangeableModule = new UnityStoryChangeableModule();
      }
      Preconditions.checkBuilderRequirement(unityTargetSpecificModule, UnityTargetSpecificModule.class);
      // UnityStoryElementsModule, UnityConnectivityModule and UnityContentRatingModule are never
      // supplied by callers; a new instance of each is created on every build(). Calling build()
      // twice gives two independent components that share only the module objects stored in the
      // builder and the same parent component.
      return new UnityStoryComponentImpl(unityStoryBaseModelModule, new UnityStoryElementsModule(), unityStoryChangeableModule, new UnityConnectivityModule(), new UnityContentRatingModule(), unityTargetSpecificModule, unityBaseAppComponent);
    }
  }

  // Keeps one Provider field per binding, each assigned once in initialize during construction, so
  // every getter sees a fully wired graph. A provider wrapped in DoubleCheck.provider creates its
  // object lazily on the first get(), then returns that same instance; it uses double-checked
  // locking, so concurrent first calls still create only one. A plain factory provider builds a
  // new object on every get().
  private static final class UnityStoryComponentImpl implements UnityStoryComponent {
    /**
     * Used by the private helper methods, the getters and the inject methods for direct lookups.
     * Each bridge provider holds its own reference to the same parent object.
     */
    private final UnityBaseAppComponent unityBaseAppComponent;

    private final UnityStoryComponentImpl unityStoryComponentImpl = this;

    /**
     * Scoped: getViewModelFactory and the FullscreenSlideshowFragment injection both receive this
     * one AppViewModelFactory.
     */
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    /**
     * Scoped story service, shared by the OEmbedManager, every UnityStoryViewModel and both poll
     * repositories. It is built from the parent's OkHttpClient, UnityDataConfig and
     * EndpointConfigUtils.
     */
    private Provider<UnityStoryService> provideUnityStoryServiceProvider;

    /**
     * Five entries, one per view-model class. The values are the unscoped view-model providers, so
     * each lookup through the map creates a new view model.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<UnityStoryViewModel> unityStoryViewModelProvider;

    private Provider<StoryOverlayViewModel> storyOverlayViewModelProvider;

    private Provider<ContentRatingViewModel> contentRatingViewModelProvider;

    private Provider<SlideshowDetailsViewModel> slideshowDetailsViewModelProvider;

    private Provider<StandaloneSlideShowViewModel> standaloneSlideShowViewModelProvider;

    /**
     * Scoped, and built over the scoped slide navigator, so it always holds the same
     * StorySlideNavigator that the getter returns.
     */
    private Provider<StoryNavigator> getStoryNavigatorProvider;

    /**
     * Scoped: getPollsManager returns the same PollsManager on every call.
     */
    private Provider<PollsManager> getPollsManagerProvider;

    private Provider<OEmbedManager> provideOEmbedManagerProvider;

    private Provider<AdPrebidRequestProvider> adPrebidRequestProvider;

    private Provider<AdPrebidUseCase> adPrebidUseCaseProvider;

    private Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

    private Provider<AgencyBuilder> agencyBuilderProvider;

    private Provider<AuthorBuilder> authorBuilderProvider;

    private Provider<AuthorsBioBuilder> authorsBioBuilderProvider;

    private Provider<ContainerBuilder> containerBuilderProvider;

    private Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider;

    private Provider<DiscoCommentsButtonBuilder> discoCommentsButtonBuilderProvider;

    private Provider<DiscoCommentsIframeBuilder> discoCommentsIframeBuilderProvider;

    private Provider<DiscoContainerBuilder> discoContainerBuilderProvider;

    private Provider<DiscoDynamicTeaserBuilder> discoDynamicTeaserBuilderProvider;

    private Provider<DiscoFullDateTimeBuilder> discoFullDateTimeBuilderProvider;

    private Provider<DiscoFullscreenIFrameBuilder> discoFullscreenIFrameBuilderProvider;

    private Provider<DiscoPollsHandlingHelper> discoPollsHandlingHelperProvider;

    private Provider<DiscoReaderFeedbackBuilder> discoReaderFeedbackBuilderProvider;

    private Provider<DiscoTagsBuilder> discoTagsBuilderProvider;

    /**
     * Unscoped; StoryAssembler is its only consumer in this component.
     */
    private Provider<DiscoTimeUtils> discoTimeUtilsProvider;

    private Provider<FooterBuilder> footerBuilderProvider;

    /**
     * Ten fields share the HtmlBuilder type and differ only in which UnityStoryElementsModule
     * method fills them. Swapping two of them in initialize would still compile but would feed the
     * wrong builder into the HTML set.
     */
    private Provider<HtmlBuilder> getAdBuilderProvider;

    private Provider<AppDispatchers> getAppDispatchersProvider;

    private Provider<HtmlBuilder> getContainerProvider;

    private Provider<HtmlBuilder> getCrossHeadProvider;

    private Provider<HtmlBuilder> getHeaderBuilderProvider;

    private Provider<HtmlBuilder> getHtmlTextItemProvider;

    private Provider<HtmlBuilder> getImageBuilderBuilderProvider;

    private Provider<HtmlBuilder> getInfoboxBuilderProvider;

    private Provider<HtmlBuilder> getPollBuilderProvider;

    private Provider<HtmlBuilder> getSeparatorElementProvider;

    private Provider<HtmlBuilder> getStoryEmbedBuilderProvider;

    private Provider<StorySlideNavigator> getStorySlideNavigatorProvider;

    private Provider<StoryTargetSpecificAPI> getStoryTargetSpecificParamsProvider;

    private Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider;

    private Provider<InternalLinkBuilder> internalLinkBuilderProvider;

    private Provider<InterviewSegmentBuilder> interviewSegmentBuilderProvider;

    private Provider<ListBuilder> listBuilderProvider;

    private Provider<LiveStreamBuilder> liveStreamBuilderProvider;

    private Provider<NanoIDUtils> nanoIDUtilsProvider;

    private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<PollServiceHeaderProvider> pollServiceHeaderProvider;

    private Provider<PollsHandlingHelper> pollsHandlingHelperProvider;

    private Provider<AdPrebidRepository> provideAdPrebidRepositoryProvider;

    private Provider<AdSizeRepository> provideAdSizeRepositoryProvider;

    private Provider<UnityAdsManager> provideAdsManagerProvider;

    private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

    private Provider<CommunityRepository> provideArticleCommunityRepositoryProvider;

    private Provider<ContentRatingRepository> provideArticleRatingRepositoryProvider;

    private Provider<ArticleSlideshowRepository> provideArticleSlideshowRepositoryProvider;

    private Provider<CacheDaoWrapper> provideCacheDaoWrapperProvider;

    private Provider<ConnectivityListenerDelegate> provideConnectivityListenerDelegateProvider;

    /**
     * The field name follows the module method's name; the field yields a new ContentRatingUseCase
     * on each get().
     */
    private Provider<ContentRatingUseCase> provideContentRatingUseCase$unity_ui_story_releaseProvider;

    private Provider<Context> provideContextProvider;

    private Provider<DeviceConfiguration> provideDeviceConfigurationProvider;

    private Provider<EndpointConfigUtils> provideEndpointConfigUtilsProvider;

    /**
     * The set of HTML element builders that StoryAssembler receives. It is unscoped, so the set
     * and its builders are built anew for each StoryAssembler.
     */
    private Provider<Set<HtmlBuilder>> provideHtmlBuidlersProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

    private Provider<Application> provideUnityBaseApplicationProvider;

    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

    private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

    private Provider<UnityRepository> provideUnityRepositoryProvider;

    private Provider<UnityTamediaManager> provideUnityTamediaManagerProvider;

    private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

    private Provider<UnityTrackingManager> provideUnityTrackingManagerProvider;

    private Provider<UnityUserSessionInfo> provideUnityUserSessionInfoProvider;

    private Provider<UnityUserStatusProvider> provideUserStatusProvider;

    /**
     * Read only when the scoped UnityStoryService is created, so at most once per component
     * through this path.
     */
    private Provider<OkHttpClient> provideWebkitCookieOkHttpClientProvider;

    private Provider<QuoteBuilder> quoteBuilderProvider;

    private Provider<StoryAssembler> storyAssemblerProvider;

    private Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider;

    private Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider;

    private Provider<TitleHeaderBuilder> titleHeaderBuilderProvider;

    private Provider<UnityPollRepositoryPrometheus> unityPollRepositoryPrometheusProvider;

    private Provider<UnityPollRepository> unityPollRepositoryProvider;

    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    private Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider;

    private Provider<VideoBuilder> videoBuilderProvider;

    /**
     * Stores the parent, then runs initialize. initialize only creates Provider objects, so the
     * parent's provision methods are not called until something is first requested.
     */
    private UnityStoryComponentImpl(UnityStoryBaseModelModule UnityStoryBaseModelModule,
        UnityStoryElementsModule UnityStoryElementsModule,
        UnityStoryChangeableModule UnityStoryChangeableModule,
        UnityConnectivityModule UnityConnectivityModule,
        UnityContentRatingModule UnityContentRatingModule,
        UnityTargetSpecificModule UnityTargetSpecificModule,
        UnityBaseAppComponent UnityBaseAppComponent) {
      this.unityBaseAppComponent = UnityBaseAppComponent;
      initialize(UnityStoryBaseModelModule, UnityStoryElementsModule, UnityStoryChangeableModule, UnityConnectivityModule, UnityContentRatingModule, UnityTargetSpecificModule, UnityBaseAppComponent);
    }

    /**
     * Builds a new UnityPreferenceUtils on each call from the parent's Application and
     * UnityDataConfig. Each injected UnityStoryDetailFragment and SlideshowInArticleViewPager gets
     * its own instance. unityPreferenceUtilsProvider builds the same type for other bindings.
     */
    private UnityPreferenceUtils unityPreferenceUtils() {
      return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(
          unityBaseAppComponent.provideUnityBaseApplication()), Preconditions.checkNotNullFromComponent(
          unityBaseAppComponent.provideUnityDataConfig()));
    }

    /**
     * Returns a new instance per call; it is used only when injecting UnityStoryDetailFragment.
     */
    private VideoPortalUseCase videoPortalUseCase() {
      return new VideoPortalUseCase(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
    }

    /**
     * Returns a new instance per call, so the two slideshow injections each get a separate
     * LinkStyleProvider built from the same target-config lookup.
     */
    private LinkStyleProvider linkStyleProvider() {
      return new LinkStyleProvider(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * The order of assignments matters. Each factory's create call captures the current values of
     * the provider fields passed to it. A line moved above one of its dependencies would capture
     * null, and the failure would appear only when that object is first requested.
     */
    private void initialize(final UnityStoryBaseModelModule UnityStoryBaseModelModule,
        final UnityStoryElementsModule UnityStoryElementsModule,
        final UnityStoryChangeableModule UnityStoryChangeableModule,
        final UnityConnectivityModule UnityConnectivityModule,
        final UnityContentRatingModule UnityContentRatingModule,
        final UnityTargetSpecificModule UnityTargetSpecificModule,
        final UnityBaseAppComponent UnityBaseAppComponent) {
      // The bridge providers come first because almost every factory below depends on the
      // application, configs or context they expose.
      this.provideUnityBaseApplicationProvider = new ProvideUnityBaseApplicationProvider(UnityBaseAppComponent);
      this.provideWebkitCookieOkHttpClientProvider = new ProvideWebkitCookieOkHttpClientProvider(UnityBaseAppComponent);
      this.provideUnityDataConfigProvider = new ProvideUnityDataConfigProvider(UnityBaseAppComponent);
      this.provideEndpointConfigUtilsProvider = new ProvideEndpointConfigUtilsProvider(UnityBaseAppComponent);
      // Because of DoubleCheck, the client, data config and endpoint utils are read once, when the
      // first consumer asks for the service. Later values returned by the parent are not seen by
      // this service.
      this.provideUnityStoryServiceProvider = DoubleCheck.provider(UnityStoryServiceModule_ProvideUnityStoryServiceFactory.create(provideWebkitCookieOkHttpClientProvider, provideUnityDataConfigProvider, provideEndpointConfigUtilsProvider));
      this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider, provideUnityDataConfigProvider);
      this.provideUnityTargetConfigProvider = new ProvideUnityTargetConfigProviderProvider(UnityBaseAppComponent);
      this.provideUnityTrackingManagerProvider = new ProvideUnityTrackingManagerProvider(UnityBaseAppComponent);
      this.provideUnityTamediaManagerProvider = new ProvideUnityTamediaManagerProvider(UnityBaseAppComponent);
      this.provideDeviceConfigurationProvider = new ProvideDeviceConfigurationProvider(UnityBaseAppComponent);
      this.provideContextProvider = new ProvideContextProvider(UnityBaseAppComponent);
      this.provideUnityDomainConfigProvider = new ProvideUnityDomainConfigProvider(UnityBaseAppComponent);
      // DiscoTimeUtils depends on the domain config and the context, both fetched from the parent.
      this.discoTimeUtilsProvider = DiscoTimeUtils_Factory.create(provideUnityDomainConfigProvider, provideContextProvider);
      // Factories for module methods take the module instance as their first argument and call
      // that method on it. Here that instance is the UnityStoryElementsModule created in build().
      this.getHeaderBuilderProvider = UnityStoryElementsModule_GetHeaderBuilderFactory.create(UnityStoryElementsModule, provideUnityTargetConfigProvider, provideContextProvider);
      this.provideUnityFBConfigValuesProvider = new ProvideUnityFBConfigValuesProviderProvider(UnityBaseAppComponent);
      this.internalLinkBuilderProvider = InternalLinkBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider, provideUnityFBConfigValuesProvider);
      this.agencyBuilderProvider = AgencyBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.quoteBuilderProvider = QuoteBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.getImageBuilderBuilderProvider = UnityStoryElementsModule_GetImageBuilderBuilderFactory.create(UnityStoryElementsModule, provideUnityTargetConfigProvider, provideContextProvider);
      this.videoBuilderProvider = VideoBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.liveStreamBuilderProvider = LiveStreamBuilder_Factory.create(provideContextProvider);
      this.authorBuilderProvider = AuthorBuilder_Factory.create(provideContextProvider);
      // Scoped over the scoped story service. getOEmbedManager and every story embed builder
      // receive this one OEmbedManager, even though the embed builder itself is unscoped.
      this.provideOEmbedManagerProvider = DoubleCheck.provider(UnityStoryBaseModelModule_ProvideOEmbedManagerFactory.create(UnityStoryBaseModelModule, provideUnityStoryServiceProvider));
      this.getStoryEmbedBuilderProvider = UnityStoryElementsModule_GetStoryEmbedBuilderFactory.create(UnityStoryElementsModule, provideUnityTargetConfigProvider, provideContextProvider, provideOEmbedManagerProvider, provideUnityFBConfigValuesProvider);
      // Scoped, so the Disco polls helper and the regular polls helper both use the same
      // StoryTargetSpecificAPI from the target-specific module.
      this.getStoryTargetSpecificParamsProvider = DoubleCheck.provider(UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory.create(UnityTargetSpecificModule));
      // Unscoped, and passed to the container builder, the Disco container builder and the poll
      // builder below, so each of them gets its own helper instance.
      this.discoPollsHandlingHelperProvider = DiscoPollsHandlingHelper_Factory.create(provideContextProvider, getStoryTargetSpecificParamsProvider);
      this.getContainerProvider = UnityStoryElementsModule_GetContainerFactory.create(UnityStoryElementsModule, provideUnityTargetConfigProvider, provideContextProvider, discoPollsHandlingHelperProvider);
      this.getCrossHeadProvider = UnityStoryElementsModule_GetCrossHeadFactory.create(UnityStoryElementsModule, provideUnityTargetConfigProvider, provideContextProvider);
      this.titleHeaderBuilderProvider = TitleHeaderBuilder_Factory.create(provideContextProvider);
      this.getAdBuilderProvider = UnityStoryElementsModule_GetAdBuilderFactory.create(UnityStoryElementsModule, provideUnityTargetConfigProvider, provideContextProvider);
      this.textBlockArrayBuilderProvider = TextBlockArrayBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.listBuilderProvider = ListBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.getHtmlTextItemProvider = UnityStoryElementsModule_GetHtmlTextItemFactory.create(UnityStoryElementsModule, provideUnityTargetConfigProvider, provideContextProvider);
      this.discoBreakingNewsBuilderProvider = DiscoBreakingNewsBuilder_Factory.create(provideContextProvider);
      this.interviewSegmentBuilderProvider = InterviewSegmentBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.discoCommentsIframeBuilderProvider = DiscoCommentsIframeBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
      this.discoCommentsButtonBuilderProvider = DiscoCommentsButtonBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
      this.discoFullscreenIFrameBuilderProvider = DiscoFullscreenIFrameBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
      this.footerBuilderProvider = FooterBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.discoFullDateTimeBuilderProvider = DiscoFullDateTimeBuilder_Factory.create(provideContextProvider);
      this.discoContainerBuilderProvider = DiscoContainerBuilder_Factory.create(provideContextProvider, discoPollsHandlingHelperProvider);
      this.containerBuilderProvider = ContainerBuilder_Factory.create(provideContextProvider);
      this.infoboxHeaderBuilderProvider = InfoboxHeaderBuilder_Factory.create(provideContextProvider);
      // Combines the Disco container, container and infobox header builders. ContainerBuilder and
      // DiscoContainerBuilder reach the HTML builder set only through this infobox builder.
      this.getInfoboxBuilderProvider = UnityStoryElementsModule_GetInfoboxBuilderFactory.create(UnityStoryElementsModule, provideUnityTargetConfigProvider, discoContainerBuilderProvider, containerBuilderProvider, infoboxHeaderBuilderProvider, provideContextProvider);
      this.pollsHandlingHelperProvider = PollsHandlingHelper_Factory.create(provideContextProvider, getStoryTargetSpecificParamsProvider);
      this.getPollBuilderProvider = UnityStoryElementsModule_GetPollBuilderFactory.create(UnityStoryElementsModule, provideContextProvider, discoPollsHandlingHelperProvider, provideUnityTargetConfigProvider, pollsHandlingHelperProvider);
      this.discoDynamicTeaserBuilderProvider = DiscoDynamicTeaserBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
      this.discoTagsBuilderProvider = DiscoTagsBuilder_Factory.create(provideContextProvider);
      this.authorsBioBuilderProvider = AuthorsBioBuilder_Factory.create(provideContextProvider);
      this.discoReaderFeedbackBuilderProvider = DiscoReaderFeedbackBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.getSeparatorElementProvider = UnityStoryElementsModule_GetSeparatorElementFactory.create(UnityStoryElementsModule, provideUnityTargetConfigProvider, provideContextProvider);
      // Collects 31 builder providers into one set through the module method. Every provider
      // passed is unscoped, so each request creates new builders. infoboxHeaderBuilderProvider is
      // used both inside the infobox builder and directly here, so the set and the infobox builder
      // hold different InfoboxHeaderBuilder instances.
      this.provideHtmlBuidlersProvider = UnityStoryElementsModule_ProvideHtmlBuidlersFactory.create(UnityStoryElementsModule, getHeaderBuilderProvider, internalLinkBuilderProvider, agencyBuilderProvider, quoteBuilderProvider, getImageBuilderBuilderProvider, videoBuilderProvider, liveStreamBuilderProvider, authorBuilderProvider, getStoryEmbedBuilderProvider, getContainerProvider, getCrossHeadProvider, titleHeaderBuilderProvider, getAdBuilderProvider, textBlockArrayBuilderProvider, listBuilderProvider, getHtmlTextItemProvider, discoBreakingNewsBuilderProvider, interviewSegmentBuilderProvider, discoCommentsIframeBuilderProvider, discoCommentsButtonBuilderProvider, discoFullscreenIFrameBuilderProvider, footerBuilderProvider, discoFullDateTimeBuilderProvider, getInfoboxBuilderProvider, getPollBuilderProvider, discoDynamicTeaserBuilderProvider, discoTagsBuilderProvider, authorsBioBuilderProvider, discoReaderFeedbackBuilderProvider, getSeparatorElementProvider, infoboxHeaderBuilderProvider);
      this.provideUnityUserSessionInfoProvider = new ProvideUnityUserSessionInfoProvider(UnityBaseAppComponent);
      this.provideObjectToStringConverterProvider = new ProvideObjectToStringConverterProvider(UnityBaseAppComponent);
      // StoryAssembler combines the builder set with DiscoTimeUtils, the FB config values, the
      // session info and the object converter. It is unscoped, so each StoryHtmlUseCase gets its
      // own assembler and builder set.
      this.storyAssemblerProvider = StoryAssembler_Factory.create(provideContextProvider, provideUnityTargetConfigProvider, discoTimeUtilsProvider, provideHtmlBuidlersProvider, provideUnityFBConfigValuesProvider, provideUnityUserSessionInfoProvider, provideObjectToStringConverterProvider);
      this.provideUnityRepositoryProvider = new ProvideUnityRepositoryProvider(UnityBaseAppComponent);
      this.networkUtilsProvider = NetworkUtils_Factory.create(provideUnityBaseApplicationProvider);
      this.getAppDispatchersProvider = new GetAppDispatchersProvider(UnityBaseAppComponent);
      // Unscoped, so each UnityStoryViewModel receives its own StoryHtmlUseCase. The use case
      // draws on device configuration, preferences, the repository, network state and dispatchers.
      this.storyHtmlUseCaseProvider = StoryHtmlUseCase_Factory.create(provideDeviceConfigurationProvider, storyAssemblerProvider, unityPreferenceUtilsProvider, provideUnityRepositoryProvider, networkUtilsProvider, getAppDispatchersProvider, provideUnityFBConfigValuesProvider, provideUnityTargetConfigProvider, provideUnityUserSessionInfoProvider, provideContextProvider);
      this.provideAdSizeRepositoryProvider = new ProvideAdSizeRepositoryProvider(UnityBaseAppComponent);
      this.adsSizeUseCaseProvider = AdsSizeUseCase_Factory.create(provideContextProvider, provideAdSizeRepositoryProvider, getAppDispatchersProvider, provideUnityFBConfigValuesProvider);
      // Scoped, so the AdsSizeUseCase it receives through the unscoped provider is created
      // together with it and then stays with that single request provider.
      this.adPrebidRequestProvider = DoubleCheck.provider(AdPrebidRequestProvider_Factory.create(provideContextProvider, provideUnityTargetConfigProvider, provideUnityDomainConfigProvider, unityPreferenceUtilsProvider, adsSizeUseCaseProvider));
      this.provideAdPrebidRepositoryProvider = new ProvideAdPrebidRepositoryProvider(UnityBaseAppComponent);
      this.provideAdsManagerProvider = new ProvideAdsManagerProvider(UnityBaseAppComponent);
      // Scoped: every UnityStoryViewModel shares this AdPrebidUseCase and, through it, the one
      // AdPrebidRequestProvider.
      this.adPrebidUseCaseProvider = DoubleCheck.provider(AdPrebidUseCase_Factory.create(provideUnityTargetConfigProvider, adPrebidRequestProvider, provideUnityFBConfigValuesProvider, provideAdPrebidRepositoryProvider, getAppDispatchersProvider, provideAdsManagerProvider));
      // Unscoped: a new UnityStoryViewModel is built on each get(). It is reached through the
      // view-model map rather than directly.
      this.unityStoryViewModelProvider = UnityStoryViewModel_Factory.create(provideUnityBaseApplicationProvider, provideUnityStoryServiceProvider, unityPreferenceUtilsProvider, provideUnityTargetConfigProvider, provideUnityTrackingManagerProvider, provideUnityTamediaManagerProvider, storyHtmlUseCaseProvider, getAppDispatchersProvider, adPrebidUseCaseProvider);
      this.provideApplicationStateManagerProvider = new ProvideApplicationStateManagerProvider(UnityBaseAppComponent);
      // Scoped, so one NetworkChangeReceiver exists per component. The ApplicationStateManager is
      // read from the parent once, when the receiver is created.
      this.networkChangeReceiverProvider = DoubleCheck.provider(NetworkChangeReceiver_Factory.create(networkUtilsProvider, provideContextProvider, provideApplicationStateManagerProvider));
      // Scoped over the single receiver. StoryOverlayViewModel and ContentRatingViewModel share
      // this delegate.
      this.provideConnectivityListenerDelegateProvider = DoubleCheck.provider(UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory.create(UnityConnectivityModule, networkChangeReceiverProvider));
      this.storyOverlayViewModelProvider = StoryOverlayViewModel_Factory.create(provideConnectivityListenerDelegateProvider);
      this.provideArticleRatingRepositoryProvider = new ProvideArticleRatingRepositoryProvider(UnityBaseAppComponent);
      // Scoped, and feeds only NanoIDUtils below.
      this.unityStoryPreferenceUtilsProvider = DoubleCheck.provider(UnityStoryPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider));
      // Scoped: one NanoIDUtils is shared by ContentRatingViewModel, UnityPollRepositoryPrometheus
      // and PollServiceHeaderProvider.
      this.nanoIDUtilsProvider = DoubleCheck.provider(NanoIDUtils_Factory.create(unityStoryPreferenceUtilsProvider));
      this.provideArticleCommunityRepositoryProvider = new ProvideArticleCommunityRepositoryProvider(UnityBaseAppComponent);
      // Unscoped use case built from the parent's rating and community repositories; each
      // ContentRatingViewModel gets its own.
      this.provideContentRatingUseCase$unity_ui_story_releaseProvider = UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory.create(UnityContentRatingModule, provideArticleRatingRepositoryProvider, provideArticleCommunityRepositoryProvider);
      this.contentRatingViewModelProvider = ContentRatingViewModel_Factory.create(provideConnectivityListenerDelegateProvider, provideArticleRatingRepositoryProvider, nanoIDUtilsProvider, provideUnityFBConfigValuesProvider, provideContentRatingUseCase$unity_ui_story_releaseProvider, provideUnityTrackingManagerProvider, provideUnityTamediaManagerProvider);
      this.slideshowDetailsViewModelProvider = SlideshowDetailsViewModel_Factory.create(provideUnityTrackingManagerProvider);
      this.provideArticleSlideshowRepositoryProvider = new ProvideArticleSlideshowRepositoryProvider(UnityBaseAppComponent);
      this.standaloneSlideShowViewModelProvider = StandaloneSlideShowViewModel_Factory.create(provideArticleSlideshowRepositoryProvider, provideUnityTrackingManagerProvider, getAppDispatchersProvider);
      // Sized for the five entries below. Each provider is cast to a raw Provider because a
      // Provider<UnityStoryViewModel> is not a Provider<ViewModel> under Java generics. A new view
      // model needs its own provider field, an entry here, and a matching size.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
          .put(UnityStoryViewModel.class, (Provider) unityStoryViewModelProvider)
          .put(StoryOverlayViewModel.class, (Provider) storyOverlayViewModelProvider)
          .put(ContentRatingViewModel.class, (Provider) contentRatingViewModelProvider)
          .put(SlideshowDetailsViewModel.class, (Provider) slideshowDetailsViewModelProvider)
          .put(StandaloneSlideShowViewModel.class, (Provider) standaloneSlideShowViewModelProvider)
          .build();
      // Created after the map it wraps. The factory is scoped, so it holds one map for the
      // component's lifetime.
      this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Must be assigned before the next line, because the StoryNavigator factory takes this
      // provider.
      this.getStorySlideNavigatorProvider = DoubleCheck.provider(UnityStoryChangeableModule_GetStorySlideNavigatorFactory.create(UnityStoryChangeableModule));
      // Both navigators are scoped, so the StoryNavigator receives the same StorySlideNavigator
      // that getStoryPostCommentNavigator returns.
      this.getStoryNavigatorProvider = DoubleCheck.provider(UnityStoryChangeableModule_GetStoryNavigatorFactory.create(UnityStoryChangeableModule, getStorySlideNavigatorProvider));
      this.provideUserStatusProvider = new ProvideUserStatusProviderProvider(UnityBaseAppComponent);
      // The two poll repositories are unscoped and both use the scoped story service. This one
      // also takes the user status provider from the parent.
      this.unityPollRepositoryProvider = UnityPollRepository_Factory.create(provideUnityStoryServiceProvider, provideEndpointConfigUtilsProvider, provideUnityTargetConfigProvider, provideUserStatusProvider);
      // This variant uses preference utils and the shared NanoIDUtils instead of the user status
      // provider.
      this.unityPollRepositoryPrometheusProvider = UnityPollRepositoryPrometheus_Factory.create(provideUnityStoryServiceProvider, provideEndpointConfigUtilsProvider, provideUnityTargetConfigProvider, unityPreferenceUtilsProvider, nanoIDUtilsProvider);
      this.provideCacheDaoWrapperProvider = new ProvideCacheDaoWrapperProvider(UnityBaseAppComponent);
      this.pollServiceHeaderProvider = PollServiceHeaderProvider_Factory.create(nanoIDUtilsProvider);
      // Scoped: the module method receives one instance of each repository, the cache DAO wrapper,
      // the dispatchers, the converter and the header provider when the PollsManager is first
      // requested. Which repository it uses is decided inside that method.
      this.getPollsManagerProvider = DoubleCheck.provider(UnityStoryServiceModule_GetPollsManagerFactory.create(provideUnityTargetConfigProvider, unityPollRepositoryProvider, unityPollRepositoryPrometheusProvider, provideCacheDaoWrapperProvider, getAppDispatchersProvider, provideObjectToStringConverterProvider, pollServiceHeaderProvider));
    }

    @Override
    public void inject(UnityStoryDetailFragment fragment) {
      // The helper returns the instance for chaining; this caller ignores it.
      injectUnityStoryDetailFragment(fragment);
    }

    @Override
    public void inject(FullscreenSlideshowFragment fragment) {
      injectFullscreenSlideshowFragment(fragment);
    }

    @Override
    public void inject(SlideshowInArticleViewPager linearLayout) {
      injectSlideshowInArticleViewPager(linearLayout);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      // Returns the same AppViewModelFactory on every call, backed by the five-entry view-model
      // map.
      return appViewModelFactoryProvider.get();
    }

    @Override
    public StorySlideNavigator getStoryPostCommentNavigator() {
      // Returns the component's single StorySlideNavigator, the same one held inside the
      // StoryNavigator.
      return getStorySlideNavigatorProvider.get();
    }

    @Override
    public SlideshowViewPagerViewModel getSlideshowViewPagerViewModel() {
      // Builds a new view model on every call. It is not in the view-model map, so the factory
      // from getViewModelFactory cannot create it. Only the StoryNavigator is shared; the tracking
      // manager and target config are fetched from the parent each time.
      return new SlideshowViewPagerViewModel(getStoryNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * The method exists so callers can treat this fragment like the others; the fragment's fields
     * are left as they are.
     */
    @Override
    public void inject(UnityContentRatingFragment fragment) {
      // Nothing to inject
    }

    @Override
    public WebViewUtils getWebViewUtils() {
      // Comes straight from the parent, with no provider field and no caching here. Each call asks
      // the parent again and throws NullPointerException if the parent returns null.
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebViewUtils());
    }

    @Override
    public OEmbedManager getOEmbedManager() {
      // Returns the scoped instance, the same object every story embed builder uses.
      return provideOEmbedManagerProvider.get();
    }

    @Override
    public PollsManager getPollsManager() {
      // Returns the scoped PollsManager; the first call creates it along with its repositories.
      return getPollsManagerProvider.get();
    }

    /**
     * Sets eight fields in a fixed order. The remote config values and the FB config provider
     * fields are both filled from provideUnityFBConfigValuesProvider; whether they are the same
     * object depends on the parent. A null from the parent throws partway through and leaves the
     * earlier fields set.
     */
    private UnityStoryDetailFragment injectUnityStoryDetailFragment(UnityStoryDetailFragment instance) {
      UnityStoryDetailFragment_MembersInjector.injectRemoteConfigValues(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      UnityStoryDetailFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      UnityStoryDetailFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
      UnityStoryDetailFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()));
      UnityStoryDetailFragment_MembersInjector.injectUnityTamediaManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTamediaManager()));
      UnityStoryDetailFragment_MembersInjector.injectVideoPortalUseCase(instance, videoPortalUseCase());
      UnityStoryDetailFragment_MembersInjector.injectAdStatusController(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdStatusController()));
      UnityStoryDetailFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      return instance;
    }

    private FullscreenSlideshowFragment injectFullscreenSlideshowFragment(
        FullscreenSlideshowFragment instance) {
      // Gets the shared view-model factory rather than a view model; the fragment obtains its view
      // models through that factory.
      FullscreenSlideshowFragment_MembersInjector.injectVmFactory(instance, appViewModelFactoryProvider.get());
      FullscreenSlideshowFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      FullscreenSlideshowFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()));
      FullscreenSlideshowFragment_MembersInjector.injectLinkStyle(instance, linkStyleProvider());
      return instance;
    }

    private SlideshowInArticleViewPager injectSlideshowInArticleViewPager(
        SlideshowInArticleViewPager instance) {
      // Each pager gets a new SlideshowViewPagerViewModel, its own UnityPreferenceUtils and its
      // own LinkStyleProvider.
      SlideshowInArticleViewPager_MembersInjector.injectSlideshowViewPagerViewModel(instance, getSlideshowViewPagerViewModel());
      SlideshowInArticleViewPager_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      SlideshowInArticleViewPager_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
      SlideshowInArticleViewPager_MembersInjector.injectLinkStyle(instance, linkStyleProvider());
      return instance;
    }

    /**
     * Bridge pattern shared by every nested class below: the parent reference is kept, and each
     * get() calls the parent's provision method again. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null. Nothing is cached here, so any reuse of the
     * returned object depends on the parent's own scoping.
     */
    private static final class ProvideUnityBaseApplicationProvider implements Provider<Application> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityBaseApplicationProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
      }
    }

    /**
     * Its only consumer is the story service factory, which is scoped, so the client is fetched
     * from the parent at most once through this bridge.
     */
    private static final class ProvideWebkitCookieOkHttpClientProvider implements Provider<OkHttpClient> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideWebkitCookieOkHttpClientProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieOkHttpClient());
      }
    }

    /**
     * Feeds the story service and the preference-utils factory; each new UnityPreferenceUtils
     * triggers another call to the parent.
     */
    private static final class ProvideUnityDataConfigProvider implements Provider<UnityDataConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityDataConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityDataConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig());
      }
    }

    /**
     * Feeds the story service, the Disco comments, fullscreen iframe and dynamic teaser builders,
     * and both poll repositories.
     */
    private static final class ProvideEndpointConfigUtilsProvider implements Provider<EndpointConfigUtils> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideEndpointConfigUtilsProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public EndpointConfigUtils get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils());
      }
    }

    /**
     * The parent method is named provideUnityTargetConfigProvider but returns a UnityTargetConfig.
     * This is the most widely used bridge: most builders, several view models and the PollsManager
     * depend on it.
     */
    private static final class ProvideUnityTargetConfigProviderProvider implements Provider<UnityTargetConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityTargetConfigProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTargetConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
      }
    }

    /**
     * Used by UnityStoryViewModel, ContentRatingViewModel, SlideshowDetailsViewModel and
     * StandaloneSlideShowViewModel. The direct injections and getSlideshowViewPagerViewModel call
     * the parent themselves instead.
     */
    private static final class ProvideUnityTrackingManagerProvider implements Provider<UnityTrackingManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityTrackingManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTrackingManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager());
      }
    }

    /**
     * Consumed by UnityStoryViewModel and ContentRatingViewModel; UnityStoryDetailFragment gets
     * the same type through its own direct parent call.
     */
    private static final class ProvideUnityTamediaManagerProvider implements Provider<UnityTamediaManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityTamediaManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTamediaManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTamediaManager());
      }
    }

    /**
     * Used by DiscoTimeUtils and by the scoped AdPrebidRequestProvider.
     */
    private static final class ProvideUnityDomainConfigProvider implements Provider<UnityDomainConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityDomainConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityDomainConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDomainConfig());
      }
    }

    /**
     * Used by the internal link and story embed builders, StoryAssembler, StoryHtmlUseCase, both
     * ad use cases and ContentRatingViewModel.
     */
    private static final class ProvideUnityFBConfigValuesProviderProvider implements Provider<UnityFBConfigValuesProvider> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityFBConfigValuesProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityFBConfigValuesProvider get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider());
      }
    }

    /**
     * Used by StoryAssembler and StoryHtmlUseCase, so building one StoryHtmlUseCase asks the
     * parent for it twice.
     */
    private static final class ProvideUnityUserSessionInfoProvider implements Provider<UnityUserSessionInfo> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityUserSessionInfoProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityUserSessionInfo get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityUserSessionInfo());
      }
    }

    /**
     * Used by StoryAssembler and by the scoped PollsManager.
     */
    private static final class ProvideObjectToStringConverterProvider implements Provider<ObjectToStringConverter> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideObjectToStringConverterProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ObjectToStringConverter get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter());
      }
    }

    /**
     * Used only by StoryHtmlUseCase.
     */
    private static final class ProvideUnityRepositoryProvider implements Provider<UnityRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository());
      }
    }

    /**
     * Used only by StoryHtmlUseCase.
     */
    private static final class ProvideDeviceConfigurationProvider implements Provider<DeviceConfiguration> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideDeviceConfigurationProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public DeviceConfiguration get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDeviceConfiguration());
      }
    }

    /**
     * Nearly every builder depends on it, so constructing the HTML builder set calls
     * provideContext on the parent many times.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideContextProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
      }
    }

    /**
     * The parent method here is getAppDispatchers, unlike the provide-prefixed methods used by the
     * other bridges. It feeds the use cases, two view models and the PollsManager.
     */
    private static final class GetAppDispatchersProvider implements Provider<AppDispatchers> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      GetAppDispatchersProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AppDispatchers get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers());
      }
    }

    /**
     * Used only by AdsSizeUseCase.
     */
    private static final class ProvideAdSizeRepositoryProvider implements Provider<AdSizeRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideAdSizeRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AdSizeRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdSizeRepository());
      }
    }

    /**
     * Used only by the scoped AdPrebidUseCase, so the repository is fetched from the parent once
     * through this bridge.
     */
    private static final class ProvideAdPrebidRepositoryProvider implements Provider<AdPrebidRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideAdPrebidRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AdPrebidRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdPrebidRepository());
      }
    }

    /**
     * Also used only by the scoped AdPrebidUseCase.
     */
    private static final class ProvideAdsManagerProvider implements Provider<UnityAdsManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideAdsManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityAdsManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager());
      }
    }

    /**
     * Used only by the scoped NetworkChangeReceiver.
     */
    private static final class ProvideApplicationStateManagerProvider implements Provider<ApplicationStateManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideApplicationStateManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ApplicationStateManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager());
      }
    }

    /**
     * Used by ContentRatingViewModel and by the content rating use case it receives, so each new
     * view model triggers two separate calls to the parent.
     */
    private static final class ProvideArticleRatingRepositoryProvider implements Provider<ContentRatingRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideArticleRatingRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ContentRatingRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleRatingRepository());
      }
    }

    /**
     * Used only by the content rating use case.
     */
    private static final class ProvideArticleCommunityRepositoryProvider implements Provider<CommunityRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideArticleCommunityRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public CommunityRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleCommunityRepository());
      }
    }

    /**
     * Used only by StandaloneSlideShowViewModel.
     */
    private static final class ProvideArticleSlideshowRepositoryProvider implements Provider<ArticleSlideshowRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideArticleSlideshowRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ArticleSlideshowRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleSlideshowRepository());
      }
    }

    /**
     * Used only by UnityPollRepository.
     */
    private static final class ProvideUserStatusProviderProvider implements Provider<UnityUserStatusProvider> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUserStatusProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityUserStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserStatusProvider());
      }
    }

    /**
     * Used only by the scoped PollsManager, so it is fetched from the parent once through this
     * bridge.
     */
    private static final class ProvideCacheDaoWrapperProvider implements Provider<CacheDaoWrapper> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideCacheDaoWrapperProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public CacheDaoWrapper get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideCacheDaoWrapper());
      }
    }
  }
}
