/*
 * Yields a CurrentEditionsManager by feeding the CurrentEditionsManagerImpl from managerProvider
 * to AppModule.provideCurrentEditionsManager, so dependents see only the interface. create() and
 * the constructor take the same pair of arguments; get() is the lookup path and the static method
 * is the direct one.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.CurrentEditionsManager;
import ch.valneza.i12app.managers.CurrentEditionsManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCurrentEditionsManagerFactory implements Factory<CurrentEditionsManager> {
  // The module instance whose provideCurrentEditionsManager method performs the binding, held for
  // the factory's lifetime.
  private final AppModule module;

  private final Provider<CurrentEditionsManagerImpl> managerProvider;

  public AppModule_ProvideCurrentEditionsManagerFactory(AppModule module,
      Provider<CurrentEditionsManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CurrentEditionsManager get() {
    return provideCurrentEditionsManager(module, managerProvider.get());
  }

  public static AppModule_ProvideCurrentEditionsManagerFactory create(AppModule module,
      Provider<CurrentEditionsManagerImpl> managerProvider) {
    return new AppModule_ProvideCurrentEditionsManagerFactory(module, managerProvider);
  }

  public static CurrentEditionsManager provideCurrentEditionsManager(AppModule instance,
      CurrentEditionsManagerImpl manager) {
    // Rejects a null result with a NullPointerException before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentEditionsManager(manager));
  }
}
