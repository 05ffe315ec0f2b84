/*
 * Supplies a FirstStartManager for injection by taking a FirstStartManagerImpl from its provider
 * and passing it to AppModule.provideFirstStartManager, which decides what is handed out. The
 * constructor or create stores the module and the provider. Each get() then asks the provider
 * again and calls the module again, since this class keeps no instance of its own.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.FirstStartManager;
import ch.valneza.i12app.managers.FirstStartManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope marker only records the binding's scope, because get() below calls the module on
 * every call.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirstStartManagerFactory implements Factory<FirstStartManager> {
  private final AppModule module;

  private final Provider<FirstStartManagerImpl> managerProvider;

  public AppModule_ProvideFirstStartManagerFactory(AppModule module,
      Provider<FirstStartManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FirstStartManager get() {
    return provideFirstStartManager(module, managerProvider.get());
  }

  public static AppModule_ProvideFirstStartManagerFactory create(AppModule module,
      Provider<FirstStartManagerImpl> managerProvider) {
    return new AppModule_ProvideFirstStartManagerFactory(module, managerProvider);
  }

  public static FirstStartManager provideFirstStartManager(AppModule instance,
      FirstStartManagerImpl manager) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirstStartManager(manager));
  }
}
