/*
 * Supplies EditionsCacheManager by asking its provider for an EditionsCacheManagerImpl and giving
 * it to AppModule.provideEditionsCacheManager, which returns the same object under the interface
 * type. The factory stores no result, and the static method performs the module call directly,
 * turning a null return into an exception.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.EditionsCacheManager;
import ch.valneza.i12app.managers.EditionsCacheManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppModule_ProvideEditionsCacheManagerFactory implements Factory<EditionsCacheManager> {
  private final AppModule module;

  private final Provider<EditionsCacheManagerImpl> managerProvider;

  public AppModule_ProvideEditionsCacheManagerFactory(AppModule module,
      Provider<EditionsCacheManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public EditionsCacheManager get() {
    // Each get() fetches a fresh value from managerProvider before calling the module, so the
    // returned object is whatever that provider yields.
    return provideEditionsCacheManager(module, managerProvider.get());
  }

  public static AppModule_ProvideEditionsCacheManagerFactory create(AppModule module,
      Provider<EditionsCacheManagerImpl> managerProvider) {
    return new AppModule_ProvideEditionsCacheManagerFactory(module, managerProvider);
  }

  public static EditionsCacheManager provideEditionsCacheManager(AppModule instance,
      EditionsCacheManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditionsCacheManager(manager));
  }
}
