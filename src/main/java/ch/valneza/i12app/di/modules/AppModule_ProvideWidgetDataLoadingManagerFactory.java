/*
 * Supplies WidgetDataLoadingManager instances to the dependency graph. It pulls five collaborators
 * from their providers and hands them, with the AppModule instance, to
 * AppModule.provideWidgetDataLoadingManager. The component builds this factory once through create
 * and then calls get whenever it needs a manager. get resolves every provider again on each call
 * and stores no result, so any reuse of a single manager comes from the scope the component
 * applies, not from this class. The static provide method is a second entry point that calls the
 * module directly, without a factory object.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.EditionsCacheManager;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.WidgetDataLoadingManager;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.services.network.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the AppScope annotation for this binding. Since get never caches, getting a single
 * instance per scope depends on the component wrapping this factory according to that metadata.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideWidgetDataLoadingManagerFactory implements Factory<WidgetDataLoadingManager> {
  private final AppModule module;

  private final Provider<MetaFeedsManager> metaFeedsManagerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<EditionsCacheManager> cacheManagerProvider;

  private final Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

  private final Provider<UnityFeedsLoader> unityFeedsLoaderProvider;

  public AppModule_ProvideWidgetDataLoadingManagerFactory(AppModule module,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<EditionsCacheManager> cacheManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<UnityFeedsLoader> unityFeedsLoaderProvider) {
    this.module = module;
    this.metaFeedsManagerProvider = metaFeedsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.unityLoadedFeedsProvider = unityLoadedFeedsProvider;
    this.unityFeedsLoaderProvider = unityFeedsLoaderProvider;
  }

  @Override
  public WidgetDataLoadingManager get() {
    // The five providers are asked in the module method's argument order on every call, so each
    // get triggers fresh lookups of all dependencies before the module runs.
    return provideWidgetDataLoadingManager(module, metaFeedsManagerProvider.get(), repositoryProvider.get(), cacheManagerProvider.get(), unityLoadedFeedsProvider.get(), unityFeedsLoaderProvider.get());
  }

  public static AppModule_ProvideWidgetDataLoadingManagerFactory create(AppModule module,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<EditionsCacheManager> cacheManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<UnityFeedsLoader> unityFeedsLoaderProvider) {
    return new AppModule_ProvideWidgetDataLoadingManagerFactory(module, metaFeedsManagerProvider, repositoryProvider, cacheManagerProvider, unityLoadedFeedsProvider, unityFeedsLoaderProvider);
  }

  public static WidgetDataLoadingManager provideWidgetDataLoadingManager(AppModule instance,
      MetaFeedsManager metaFeedsManager, Repository repository, EditionsCacheManager cacheManager,
      UnityLoadedFeeds unityLoadedFeeds, UnityFeedsLoader unityFeedsLoader) {
    // Throws a NullPointerException if the module method returns null, because the binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDataLoadingManager(metaFeedsManager, repository, cacheManager, unityLoadedFeeds, unityFeedsLoader));
  }
}
