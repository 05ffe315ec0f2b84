/*
 * Supplies CacheManager by obtaining a CacheManagerImpl from its provider and routing it through
 * AppModule.provideCacheManager, which hands it back unchanged. The static method runs the module
 * call on its own and throws on a null result.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.CacheManager;
import ch.valneza.i12app.managers.CacheManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final AppModule module;

  private final Provider<CacheManagerImpl> managerProvider;

  public AppModule_ProvideCacheManagerFactory(AppModule module,
      Provider<CacheManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CacheManager get() {
    // The implementation is fetched before the module method runs, so a failure while building it
    // surfaces from this get().
    return provideCacheManager(module, managerProvider.get());
  }

  public static AppModule_ProvideCacheManagerFactory create(AppModule module,
      Provider<CacheManagerImpl> managerProvider) {
    return new AppModule_ProvideCacheManagerFactory(module, managerProvider);
  }

  public static CacheManager provideCacheManager(AppModule instance, CacheManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheManager(manager));
  }
}
