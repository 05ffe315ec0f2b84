/*
 * Builds FirstStartManagerImpl objects from five providers, one for each constructor argument,
 * passed in the order the constructor takes them.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.services.network.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get resolves every provider and builds a new object on each call; ScopeMetadata only records
 * AppScope, and no instance is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class FirstStartManagerImpl_Factory implements Factory<FirstStartManagerImpl> {
  /**
   * Each provider is held and resolved only when get runs.
   */
  private final Provider<MetaFeedsManager> metaFeedsManagerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<EditionsCacheManager> editionsCacheManagerProvider;

  private final Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

  private final Provider<UnityFeedsLoader> unityFeedsLoaderProvider;

  public FirstStartManagerImpl_Factory(
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<EditionsCacheManager> editionsCacheManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<UnityFeedsLoader> unityFeedsLoaderProvider) {
    this.metaFeedsManagerProvider = metaFeedsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.editionsCacheManagerProvider = editionsCacheManagerProvider;
    this.unityLoadedFeedsProvider = unityLoadedFeedsProvider;
    this.unityFeedsLoaderProvider = unityFeedsLoaderProvider;
  }

  @Override
  public FirstStartManagerImpl get() {
    // Each call asks all five providers again, so a provider returning new objects yields
    // different dependencies per instance.
    return newInstance(
        metaFeedsManagerProvider.get(),
        repositoryProvider.get(),
        editionsCacheManagerProvider.get(),
        unityLoadedFeedsProvider.get(),
        unityFeedsLoaderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static FirstStartManagerImpl_Factory create(
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<EditionsCacheManager> editionsCacheManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<UnityFeedsLoader> unityFeedsLoaderProvider) {
    return new FirstStartManagerImpl_Factory(
        metaFeedsManagerProvider,
        repositoryProvider,
        editionsCacheManagerProvider,
        unityLoadedFeedsProvider,
        unityFeedsLoaderProvider);
  }

  /**
   * Calls the package-private constructor directly with ready-made arguments, bypassing the
   * providers.
   */
  public static FirstStartManagerImpl newInstance(
      MetaFeedsManager metaFeedsManager,
      Repository repository,
      EditionsCacheManager editionsCacheManager,
      UnityLoadedFeeds unityLoadedFeeds,
      UnityFeedsLoader unityFeedsLoader) {
    return new FirstStartManagerImpl(
        metaFeedsManager,
        repository,
        editionsCacheManager,
        unityLoadedFeeds,
        unityFeedsLoader);
  }
}
