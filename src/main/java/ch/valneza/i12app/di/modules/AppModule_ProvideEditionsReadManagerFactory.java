/*
 * Supplies EditionsReadManager by taking an EditionsReadManagerImpl from managerProvider and
 * running it through AppModule.provideEditionsReadManager, which returns it unchanged. The factory
 * keeps only the module and the provider, and its static method applies the same module call to
 * given instances, throwing if the result is null.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.EditionsReadManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppModule_ProvideEditionsReadManagerFactory implements Factory<EditionsReadManager> {
  private final AppModule module;

  private final Provider<EditionsReadManagerImpl> managerProvider;

  public AppModule_ProvideEditionsReadManagerFactory(AppModule module,
      Provider<EditionsReadManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public EditionsReadManager get() {
    // The provider is consulted on every call, so this factory alone does not make the manager a
    // single shared instance.
    return provideEditionsReadManager(module, managerProvider.get());
  }

  public static AppModule_ProvideEditionsReadManagerFactory create(AppModule module,
      Provider<EditionsReadManagerImpl> managerProvider) {
    return new AppModule_ProvideEditionsReadManagerFactory(module, managerProvider);
  }

  public static EditionsReadManager provideEditionsReadManager(AppModule instance,
      EditionsReadManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditionsReadManager(manager));
  }
}
