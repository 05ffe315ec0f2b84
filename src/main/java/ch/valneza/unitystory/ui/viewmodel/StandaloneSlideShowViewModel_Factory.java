/*
 * Produces StandaloneSlideShowViewModel objects from providers of a slideshow repository, a
 * tracking manager and app dispatchers. The providers are stored at construction and resolved only
 * inside get. get then hands the three values to newInstance, which calls the view-model
 * constructor. Each get call yields a separate view model.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;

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
public final class StandaloneSlideShowViewModel_Factory implements Factory<StandaloneSlideShowViewModel> {
  private final Provider<ArticleSlideshowRepository> repositoryProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public StandaloneSlideShowViewModel_Factory(
      Provider<ArticleSlideshowRepository> repositoryProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  // Resolves repository, tracking manager and dispatchers in that order. A failure in any provider
  // stops construction before the view model exists.
  @Override
  public StandaloneSlideShowViewModel get() {
    return newInstance(repositoryProvider.get(), trackingManagerProvider.get(), appDispatchersProvider.get());
  }

  public static StandaloneSlideShowViewModel_Factory create(
      Provider<ArticleSlideshowRepository> repositoryProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new StandaloneSlideShowViewModel_Factory(repositoryProvider, trackingManagerProvider, appDispatchersProvider);
  }

  // Lets a caller with ready values build the view model without providers. The argument order is
  // repository, tracking manager, dispatchers.
  public static StandaloneSlideShowViewModel newInstance(ArticleSlideshowRepository repository,
      UnityTrackingManager trackingManager, AppDispatchers appDispatchers) {
    return new StandaloneSlideShowViewModel(repository, trackingManager, appDispatchers);
  }
}
