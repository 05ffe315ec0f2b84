/*
 * Dagger-generated factory for GetFeedsElementsInteractor that wires a Repository, an
 * EditionsCacheManager, a MetaFeedsManager, a UnityLoadedFeeds and a UnityFeedsLoader into its
 * constructor. Each dependency is held as a Provider and resolved only inside get(), which then
 * forwards everything to newInstance. The static create builds the factory from providers, while
 * newInstance skips providers and calls the constructor with ready objects.
 */
package ch.valneza.i12app.models;

import ch.valneza.i12app.managers.EditionsCacheManager;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.services.network.Repository;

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
public final class GetFeedsElementsInteractor_Factory implements Factory<GetFeedsElementsInteractor> {
  // The provider fields are stored as given, and none of them is called until get() runs.
  private final Provider<Repository> repositoryProvider;

  private final Provider<EditionsCacheManager> cacheManagerProvider;

  private final Provider<MetaFeedsManager> metaFeedsManagerProvider;

  private final Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

  private final Provider<UnityFeedsLoader> unityFeedsLoaderProvider;

  public GetFeedsElementsInteractor_Factory(Provider<Repository> repositoryProvider,
      Provider<EditionsCacheManager> cacheManagerProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<UnityFeedsLoader> unityFeedsLoaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.metaFeedsManagerProvider = metaFeedsManagerProvider;
    this.unityLoadedFeedsProvider = unityLoadedFeedsProvider;
    this.unityFeedsLoaderProvider = unityFeedsLoaderProvider;
  }

  @Override
  public GetFeedsElementsInteractor get() {
    // Every call asks all five providers again and builds a new interactor; whether the
    // dependencies themselves are shared depends on how each provider is bound.
    return newInstance(repositoryProvider.get(), cacheManagerProvider.get(), metaFeedsManagerProvider.get(), unityLoadedFeedsProvider.get(), unityFeedsLoaderProvider.get());
  }

  public static GetFeedsElementsInteractor_Factory create(
      Provider<Repository> repositoryProvider, Provider<EditionsCacheManager> cacheManagerProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<UnityFeedsLoader> unityFeedsLoaderProvider) {
    // Static entry point for component code; it only wraps the given providers in a new factory.
    return new GetFeedsElementsInteractor_Factory(repositoryProvider, cacheManagerProvider, metaFeedsManagerProvider, unityLoadedFeedsProvider, unityFeedsLoaderProvider);
  }

  public static GetFeedsElementsInteractor newInstance(Repository repository,
      EditionsCacheManager cacheManager, MetaFeedsManager metaFeedsManager,
      UnityLoadedFeeds unityLoadedFeeds, UnityFeedsLoader unityFeedsLoader) {
    // The argument order must match the GetFeedsElementsInteractor constructor, and get() passes
    // the provider results in that same order.
    return new GetFeedsElementsInteractor(repository, cacheManager, metaFeedsManager, unityLoadedFeeds, unityFeedsLoader);
  }
}
