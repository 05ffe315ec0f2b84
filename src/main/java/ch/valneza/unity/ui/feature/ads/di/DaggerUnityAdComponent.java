/*
 * Wires the ad views of this feature to objects supplied by a parent UnityBaseAppComponent. A
 * Builder takes that parent, and build() creates the component. Its initialize() turns each needed
 * parent accessor into a Provider and chains those into factories for the size and config view
 * models, a view-model factory and a tracking manager. Each inject() call then fills the fields of
 * one view type, pulling some values straight from the parent and others from these providers.
 * Only the view-model factory and the tracking manager are wrapped in DoubleCheck, so they are the
 * only objects cached, once per built component.
 */
package ch.valneza.unity.ui.feature.ads.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory_Factory;
import ch.valneza.unity.ui.feature.ads.AdConfigViewModel;
import ch.valneza.unity.ui.feature.ads.AdConfigViewModel_Factory;
import ch.valneza.unity.ui.feature.ads.AdSizesViewModel;
import ch.valneza.unity.ui.feature.ads.AdSizesViewModel_Factory;
import ch.valneza.unity.ui.feature.ads.UnityAdTrackingManager;
import ch.valneza.unity.ui.feature.ads.UnityAdTrackingManager_Factory;
import ch.valneza.unity.ui.feature.ads.UnityAdView;
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel;
import ch.valneza.unity.ui.feature.ads.UnityAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView;
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView;
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView;
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase_Factory;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;
import ch.valneza.unitysdk.data.repository.AdTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no state of its own, and the private constructor leaves builder() as the only way in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUnityAdComponent {
  private DaggerUnityAdComponent() {
  }

  // Each call returns a fresh Builder. Two components built from the same parent therefore still
  // get separate cached view-model factories and tracking managers.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until unityBaseAppComponent() is called, and build() checks for that.
     */
    private UnityBaseAppComponent unityBaseAppComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here rather than at build time. Calling this
     * twice keeps the last value.
     */
    public Builder unityBaseAppComponent(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = Preconditions.checkNotNull(unityBaseAppComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the parent was never set. The Builder can be reused, and
     * each build() returns a new component with its own providers and caches.
     */
    public UnityAdComponent build() {
      Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
      return new UnityAdComponentImpl(unityBaseAppComponent);
    }
  }

  // Creates all of its providers once, in the constructor, and keeps them in the fields below.
  // Each inject() only reads them.
  private static final class UnityAdComponentImpl implements UnityAdComponent {
    private final UnityBaseAppComponent unityBaseAppComponent;

    private final UnityAdComponentImpl unityAdComponentImpl = this;

    private Provider<Application> provideUnityBaseApplicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

    private Provider<AdSizeRepository> provideAdSizeRepositoryProvider;

    private Provider<AppDispatchers> getAppDispatchersProvider;

    private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

    private Provider<AdSizesViewModel> adSizesViewModelProvider;

    private Provider<UnityAdsManager> provideAdsManagerProvider;

    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

    private Provider<AdConfigViewModel> adConfigViewModelProvider;

    /**
     * Maps each of the two ViewModel classes registered in initialize() to the Provider that
     * builds it, and feeds appViewModelFactoryProvider. A ViewModel class not put there has no
     * entry in this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Because it is wrapped in DoubleCheck, get() returns one AppViewModelFactory per component.
     * Every view that receives a view-model factory shares that object.
     */
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    /**
     * Also wrapped in DoubleCheck, so every UnityHybridAdView injected by the same component gets
     * the same UnityAdTrackingManager.
     */
    private Provider<UnityAdTrackingManager> unityAdTrackingManagerProvider;

    private Provider<AdTrackingRepository> provideAdTrackingRepositoryProvider;

    /**
     * The parent is stored before initialize() runs. The helpers such as unityAdViewModel() read
     * this field later, while initialize() works from the parameter.
     */
    private UnityAdComponentImpl(UnityBaseAppComponent unityBaseAppComponentParam) {
      this.unityBaseAppComponent = unityBaseAppComponentParam;
      initialize(unityBaseAppComponentParam);
    }

    /**
     * Builds a new UnityAdViewModel on every call and never caches it. It reads the target config,
     * the custom-parameters builder and the publisher-provided-id provider from the parent each
     * time, and a null from any of them throws NullPointerException before construction. Three
     * view types call it, so each such view holds its own instance.
     */
    private UnityAdViewModel unityAdViewModel() {
      return new UnityAdViewModel(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDfpAdsCustomParametersBuilder()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.providePublisherProvidedIdProvider()));
    }

    /**
     * Builds a UnityPreferenceUtils from the parent's application and data config on each call. It
     * is separate from unityPreferenceUtilsProvider, which serves AdConfigViewModel.
     */
    private UnityPreferenceUtils unityPreferenceUtils() {
      return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()));
    }

    /**
     * Order matters here: each create() call receives the provider objects held in the fields at
     * that moment, so every field used as an argument must already be assigned. For example,
     * adsSizeUseCaseProvider is built only after the context, size-repository, dispatchers and
     * config-values providers, even though its field is declared earlier. Moving it up would hand
     * null in place of those providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UnityBaseAppComponent unityBaseAppComponentParam) {
      this.provideUnityBaseApplicationProvider = new ProvideUnityBaseApplicationProvider(unityBaseAppComponentParam);
      this.provideContextProvider = new ProvideContextProvider(unityBaseAppComponentParam);
      this.provideAdSizeRepositoryProvider = new ProvideAdSizeRepositoryProvider(unityBaseAppComponentParam);
      this.getAppDispatchersProvider = new GetAppDispatchersProvider(unityBaseAppComponentParam);
      this.provideUnityFBConfigValuesProvider = new ProvideUnityFBConfigValuesProviderProvider(unityBaseAppComponentParam);
      this.adsSizeUseCaseProvider = AdsSizeUseCase_Factory.create(provideContextProvider, provideAdSizeRepositoryProvider, getAppDispatchersProvider, provideUnityFBConfigValuesProvider);
      this.provideUnityTargetConfigProvider = new ProvideUnityTargetConfigProviderProvider(unityBaseAppComponentParam);
      this.adSizesViewModelProvider = AdSizesViewModel_Factory.create(provideUnityBaseApplicationProvider, adsSizeUseCaseProvider, provideUnityTargetConfigProvider);
      this.provideAdsManagerProvider = new ProvideAdsManagerProvider(unityBaseAppComponentParam);
      this.provideUnityDataConfigProvider = new ProvideUnityDataConfigProvider(unityBaseAppComponentParam);
      this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider, provideUnityDataConfigProvider);
      this.adConfigViewModelProvider = AdConfigViewModel_Factory.create(provideAdsManagerProvider, provideUnityTargetConfigProvider, unityPreferenceUtilsProvider, provideAdsManagerProvider);
      // The raw (Provider) casts let the typed view-model providers stand in for
      // Provider<ViewModel> as map values.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(AdSizesViewModel.class, (Provider) adSizesViewModelProvider).put(AdConfigViewModel.class, (Provider) adConfigViewModelProvider)
      .build();
      // Needs the map provider built in the previous step, which is why it comes after both
      // view-model factories.
      this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.provideAdTrackingRepositoryProvider = new ProvideAdTrackingRepositoryProvider(unityBaseAppComponentParam);
      // Both arguments are parent adapters created earlier in this method.
      this.unityAdTrackingManagerProvider = DoubleCheck.provider(UnityAdTrackingManager_Factory.create(getAppDispatchersProvider, provideAdTrackingRepositoryProvider));
    }

    /**
     * Delegates to injectUnityAdView and ignores the returned instance, because the view is filled
     * in place.
     */
    @Override
    public void inject(UnityAdView view) {
      injectUnityAdView(view);
    }

    @Override
    public void inject(UnityNativeAdView view) {
      injectUnityNativeAdView(view);
    }

    @Override
    public void inject(UnityBbwAdView view) {
      injectUnityBbwAdView(view);
    }

    @Override
    public void inject(UnityMelsadexAdView view) {
      injectUnityMelsadexAdView(view);
    }

    @Override
    public void inject(UnityHybridAdView view) {
      injectUnityHybridAdView(view);
    }

    @Override
    public void inject(UnityWaterfallAdView view) {
      // No-Op
    }

    /**
     * Sets six members in turn. The target config, status controller, ads manager and dispatchers
     * come straight from the parent, and a null from the parent throws NullPointerException. The
     * view-model factory is the per-component cached one, while the ad view model is freshly built
     * by unityAdViewModel().
     */
    private UnityAdView injectUnityAdView(UnityAdView instance) {
      UnityAdView_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      UnityAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      UnityAdView_MembersInjector.injectAdStatusController(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdStatusController()));
      UnityAdView_MembersInjector.injectAdViewModel(instance, unityAdViewModel());
      UnityAdView_MembersInjector.injectUnityAdsManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager()));
      UnityAdView_MembersInjector.injectDispatchers(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers()));
      return instance;
    }

    /**
     * Receives only a fresh ad view model and the parent's config-values provider, with no
     * view-model factory.
     */
    private UnityNativeAdView injectUnityNativeAdView(UnityNativeAdView instance) {
      UnityNativeAdView_MembersInjector.injectAdViewModel(instance, unityAdViewModel());
      UnityNativeAdView_MembersInjector.injectFbConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      return instance;
    }

    /**
     * Receives just the target config and the shared view-model factory.
     */
    private UnityBbwAdView injectUnityBbwAdView(UnityBbwAdView instance) {
      UnityBbwAdView_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      UnityBbwAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Gets the same two members as the Bbw view, plus preference utils and the parent's
     * config-values provider.
     */
    private UnityMelsadexAdView injectUnityMelsadexAdView(UnityMelsadexAdView instance) {
      UnityMelsadexAdView_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      UnityMelsadexAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      // Each Melsadex view gets a new UnityPreferenceUtils rather than a shared one.
      UnityMelsadexAdView_MembersInjector.injectPreferenceUtils(instance, unityPreferenceUtils());
      UnityMelsadexAdView_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      return instance;
    }

    /**
     * Combines a fresh ad view model with the per-component tracking manager and view-model
     * factory. Two hybrid views from one component therefore share the tracking manager but not
     * their ad view models.
     */
    private UnityHybridAdView injectUnityHybridAdView(UnityHybridAdView instance) {
      UnityHybridAdView_MembersInjector.injectAdViewModel(instance, unityAdViewModel());
      UnityHybridAdView_MembersInjector.injectAdTrackingViewModel(instance, unityAdTrackingManagerProvider.get());
      UnityHybridAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      UnityHybridAdView_MembersInjector.injectFbConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      return instance;
    }

    /**
     * Adapts the parent's application accessor to a Provider. get() asks the parent again on every
     * call and caches nothing, and a null result throws NullPointerException. The adapter classes
     * below follow the same pattern for their own accessor.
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
     * Supplies the Context to AdsSizeUseCase_Factory. It is separate from the Application
     * provider, although both come from the parent.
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
     * Feeds the size repository to AdsSizeUseCase_Factory and nothing else.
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
     * Shared by AdsSizeUseCase_Factory and UnityAdTrackingManager_Factory. injectUnityAdView calls
     * the same parent accessor directly instead.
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
     * Used only by AdsSizeUseCase_Factory. The inject methods call the parent's accessor directly.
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
     * Passed to AdConfigViewModel_Factory, while injectUnityAdView reads provideAdsManager() from
     * the parent directly.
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
     * Consumed only through UnityPreferenceUtils_Factory, on the AdConfigViewModel path.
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
     * Serves both view-model factories, while the inject methods fetch the target config from the
     * parent directly.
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
     * Used only by the tracking-manager factory, which DoubleCheck wraps in initialize().
     */
    private static final class ProvideAdTrackingRepositoryProvider implements Provider<AdTrackingRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideAdTrackingRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AdTrackingRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdTrackingRepository());
      }
    }
  }
}
