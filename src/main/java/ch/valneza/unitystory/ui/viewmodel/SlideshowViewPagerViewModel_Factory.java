/*
 * Builds SlideshowViewPagerViewModel objects from three stored providers: navigator, tracking
 * manager and target config. get resolves all three at call time and passes them to newInstance.
 * newInstance is a static path that calls the view-model constructor with values the caller
 * already holds.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.navigation.StoryNavigator;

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
public final class SlideshowViewPagerViewModel_Factory implements Factory<SlideshowViewPagerViewModel> {
  private final Provider<StoryNavigator> navigatorProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public SlideshowViewPagerViewModel_Factory(Provider<StoryNavigator> navigatorProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  // Providers are resolved left to right: navigator, tracking manager, target config. If one
  // throws, no view model is built. The order must match newInstance's parameters.
  @Override
  public SlideshowViewPagerViewModel get() {
    return newInstance(navigatorProvider.get(), trackingManagerProvider.get(), unityTargetConfigProvider.get());
  }

  public static SlideshowViewPagerViewModel_Factory create(
      Provider<StoryNavigator> navigatorProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new SlideshowViewPagerViewModel_Factory(navigatorProvider, trackingManagerProvider, unityTargetConfigProvider);
  }

  // Does no lookup; it only forwards its three arguments to the constructor in the same order.
  public static SlideshowViewPagerViewModel newInstance(StoryNavigator navigator,
      UnityTrackingManager trackingManager, UnityTargetConfig unityTargetConfig) {
    return new SlideshowViewPagerViewModel(navigator, trackingManager, unityTargetConfig);
  }
}
