/*
 * Supplies a PaywallManager for injection by taking a PaywallManagerImpl from its provider and
 * passing it to AppModule.providePaywallManager. The module and the provider are stored at
 * construction, and each get() asks both again, with nothing cached in this class.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.PaywallManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  private final AppModule module;

  /**
   * Named controllerProvider, but it yields a PaywallManagerImpl, which the module maps to the
   * PaywallManager type.
   */
  private final Provider<PaywallManagerImpl> controllerProvider;

  public AppModule_ProvidePaywallManagerFactory(AppModule module,
      Provider<PaywallManagerImpl> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PaywallManager get() {
    // The implementation is resolved first and then handed to the module, and callers get the
    // module's return value.
    return providePaywallManager(module, controllerProvider.get());
  }

  public static AppModule_ProvidePaywallManagerFactory create(AppModule module,
      Provider<PaywallManagerImpl> controllerProvider) {
    return new AppModule_ProvidePaywallManagerFactory(module, controllerProvider);
  }

  public static PaywallManager providePaywallManager(AppModule instance,
      PaywallManagerImpl controller) {
    // A null from the module causes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallManager(controller));
  }
}
