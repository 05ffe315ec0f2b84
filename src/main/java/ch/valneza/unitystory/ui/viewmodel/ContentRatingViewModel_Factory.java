/*
 * Creates ContentRatingViewModel instances from seven providers. create and the constructor only
 * store the providers. get resolves the first five providers right away and wraps the last two in
 * DoubleCheck.lazy, so the tracking manager and the last manager are fetched only when the view
 * model first calls get() on the Lazy it holds. newInstance forwards ready values to the
 * view-model constructor in the same order, so any caller can skip the providers.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitystory.misc.util.NanoIDUtils;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class ContentRatingViewModel_Factory implements Factory<ContentRatingViewModel> {
  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  private final Provider<ContentRatingRepository> articleRatingRepositoryProvider;

  private final Provider<NanoIDUtils> nanoIDUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<ContentRatingUseCase> contentRatingUseCaseProvider;

  // get never calls this provider or the next one directly; both are passed to DoubleCheck.lazy.
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  private final Provider<UnityTamediaManager> unityTamediaManagerProvider;

  public ContentRatingViewModel_Factory(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<ContentRatingRepository> articleRatingRepositoryProvider,
      Provider<NanoIDUtils> nanoIDUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<ContentRatingUseCase> contentRatingUseCaseProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider) {
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.articleRatingRepositoryProvider = articleRatingRepositoryProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.contentRatingUseCaseProvider = contentRatingUseCaseProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.unityTamediaManagerProvider = unityTamediaManagerProvider;
  }

  // Argument order must match newInstance and the view-model constructor exactly. For example, the
  // repository goes second and the use case fifth. Each DoubleCheck.lazy result calls its provider
  // on the first Lazy.get() and returns that stored object on later calls. Every get() here builds
  // fresh Lazy handles, so two view models each resolve their own.
  @Override
  public ContentRatingViewModel get() {
    return newInstance(connectivityListenerDelegateProvider.get(), articleRatingRepositoryProvider.get(), nanoIDUtilsProvider.get(), unityFBConfigValuesProvider.get(), contentRatingUseCaseProvider.get(), DoubleCheck.lazy(unityTrackingManagerProvider), DoubleCheck.lazy(unityTamediaManagerProvider));
  }

  public static ContentRatingViewModel_Factory create(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<ContentRatingRepository> articleRatingRepositoryProvider,
      Provider<NanoIDUtils> nanoIDUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<ContentRatingUseCase> contentRatingUseCaseProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider) {
    return new ContentRatingViewModel_Factory(connectivityListenerDelegateProvider, articleRatingRepositoryProvider, nanoIDUtilsProvider, unityFBConfigValuesProvider, contentRatingUseCaseProvider, unityTrackingManagerProvider, unityTamediaManagerProvider);
  }

  // The last two parameters are Lazy handles, not instances. A direct caller must supply its own
  // Lazy, for example DoubleCheck.lazy around a provider.
  public static ContentRatingViewModel newInstance(
      ConnectivityListenerDelegate connectivityListenerDelegate,
      ContentRatingRepository articleRatingRepository, NanoIDUtils nanoIDUtils,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      ContentRatingUseCase contentRatingUseCase, Lazy<UnityTrackingManager> unityTrackingManager,
      Lazy<UnityTamediaManager> unityTamediaManager) {
    return new ContentRatingViewModel(connectivityListenerDelegate, articleRatingRepository, nanoIDUtils, unityFBConfigValuesProvider, contentRatingUseCase, unityTrackingManager, unityTamediaManager);
  }
}
