/*
 * Makes SlideshowDetailsViewModel objects from one tracking-manager provider. create stores the
 * provider, and get resolves it and passes the result to newInstance, which calls the constructor.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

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
public final class SlideshowDetailsViewModel_Factory implements Factory<SlideshowDetailsViewModel> {
  private final Provider<UnityTrackingManager> trackingManagerProvider;

  public SlideshowDetailsViewModel_Factory(Provider<UnityTrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Each call builds a new view model and asks the provider for the tracking manager again.
  @Override
  public SlideshowDetailsViewModel get() {
    return newInstance(trackingManagerProvider.get());
  }

  public static SlideshowDetailsViewModel_Factory create(
      Provider<UnityTrackingManager> trackingManagerProvider) {
    return new SlideshowDetailsViewModel_Factory(trackingManagerProvider);
  }

  public static SlideshowDetailsViewModel newInstance(UnityTrackingManager trackingManager) {
    return new SlideshowDetailsViewModel(trackingManager);
  }
}
