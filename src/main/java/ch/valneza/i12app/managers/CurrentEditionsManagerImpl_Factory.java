/*
 * Dagger factory that builds CurrentEditionsManagerImpl from two providers, one for the cache
 * manager and one for the async manager. Each get() asks both providers for their current values
 * and calls the constructor. That constructor immediately schedules the cache read.
 */
package ch.valneza.i12app.managers;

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
    "rawtypes"
})
public final class CurrentEditionsManagerImpl_Factory implements Factory<CurrentEditionsManagerImpl> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<AsyncManager> asyncManagerProvider;

  public CurrentEditionsManagerImpl_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<AsyncManager> asyncManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.asyncManagerProvider = asyncManagerProvider;
  }

  @Override
  public CurrentEditionsManagerImpl get() {
    // Fetches both dependencies on every call, so each get() yields a new manager instance and
    // starts a new async load.
    return newInstance(cacheManagerProvider.get(), asyncManagerProvider.get());
  }

  // Static entry point that wraps the two providers without resolving them yet.
  public static CurrentEditionsManagerImpl_Factory create(
      Provider<CacheManager> cacheManagerProvider, Provider<AsyncManager> asyncManagerProvider) {
    return new CurrentEditionsManagerImpl_Factory(cacheManagerProvider, asyncManagerProvider);
  }

  // Direct construction path used by get(); the argument order matches the constructor.
  public static CurrentEditionsManagerImpl newInstance(CacheManager cacheManager,
      AsyncManager asyncManager) {
    return new CurrentEditionsManagerImpl(cacheManager, asyncManager);
  }
}
