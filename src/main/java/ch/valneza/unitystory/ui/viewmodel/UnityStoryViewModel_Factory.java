package ch.valneza.unitystory.ui.viewmodel;

import android.app.Application;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.domain.StoryHtmlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityStoryViewModel_Factory implements Factory<UnityStoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UnityStoryService> unityStoryServiceProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<UnityTamediaManager> unityTamediaManagerProvider;

  private final Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<AdPrebidUseCase> adPrebidUseCaseProvider;

  public UnityStoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider,
      Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AdPrebidUseCase> adPrebidUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.unityStoryServiceProvider = unityStoryServiceProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.unityTamediaManagerProvider = unityTamediaManagerProvider;
    this.storyHtmlUseCaseProvider = storyHtmlUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.adPrebidUseCaseProvider = adPrebidUseCaseProvider;
  }

  @Override
  public UnityStoryViewModel get() {
    return newInstance(applicationProvider.get(), unityStoryServiceProvider.get(), unityPreferenceUtilsProvider.get(), unityTargetConfigProvider.get(), trackingManagerProvider.get(), unityTamediaManagerProvider.get(), storyHtmlUseCaseProvider.get(), appDispatchersProvider.get(), adPrebidUseCaseProvider.get());
  }

  public static UnityStoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider,
      Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AdPrebidUseCase> adPrebidUseCaseProvider) {
    return new UnityStoryViewModel_Factory(applicationProvider, unityStoryServiceProvider, unityPreferenceUtilsProvider, unityTargetConfigProvider, trackingManagerProvider, unityTamediaManagerProvider, storyHtmlUseCaseProvider, appDispatchersProvider, adPrebidUseCaseProvider);
  }

  public static UnityStoryViewModel newInstance(Application application,
      UnityStoryService unityStoryService, UnityPreferenceUtils unityPreferenceUtils,
      UnityTargetConfig unityTargetConfig, UnityTrackingManager trackingManager,
      UnityTamediaManager unityTamediaManager, StoryHtmlUseCase storyHtmlUseCase,
      AppDispatchers appDispatchers, AdPrebidUseCase adPrebidUseCase) {
    return new UnityStoryViewModel(application, unityStoryService, unityPreferenceUtils, unityTargetConfig, trackingManager, unityTamediaManager, storyHtmlUseCase, appDispatchers, adPrebidUseCase);
  }
}
