/*
 * Dagger factory for EditionsReadManagerImpl that holds Providers for CacheManager and
 * AsyncManager. Each get() call resolves both and builds a new manager, whose constructor starts
 * an asynchronous load. The static create method wraps providers, and newInstance builds from
 * ready objects.
 */
package ch.valneza.i12app.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class EditionsReadManagerImpl_Factory implements Factory<EditionsReadManagerImpl> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<AsyncManager> asyncManagerProvider;

  /**
   * Only stores the providers, so no manager is built and no load starts yet.
   */
  public EditionsReadManagerImpl_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<AsyncManager> asyncManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.asyncManagerProvider = asyncManagerProvider;
  }

  @Override
  public EditionsReadManagerImpl get() {
    // Each call builds a new manager, so each call also starts its own background read of the
    // history.
    return newInstance(cacheManagerProvider.get(), asyncManagerProvider.get());
  }

  public static EditionsReadManagerImpl_Factory create(
      Provider<CacheManager> cacheManagerProvider, Provider<AsyncManager> asyncManagerProvider) {
    return new EditionsReadManagerImpl_Factory(cacheManagerProvider, asyncManagerProvider);
  }

  public static EditionsReadManagerImpl newInstance(CacheManager cacheManager,
      AsyncManager asyncManager) {
    return new EditionsReadManagerImpl(cacheManager, asyncManager);
  }
}
