/*
 * Supplies a BundleService for injection by taking a concrete MainFragmentBundleService from its
 * provider and passing it to AppModule.provideMainFragmentBundleService. The module decides what
 * the interface is bound to. The module and the provider are stored at construction, and each
 * get() repeats the lookup and the module call without keeping a result.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.bundler.MainFragmentBundleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMainFragmentBundleServiceFactory implements Factory<BundleService> {
  private final AppModule module;

  /**
   * The provider yields the concrete MainFragmentBundleService, while get() declares the wider
   * BundleService type that injection sites ask for.
   */
  private final Provider<MainFragmentBundleService> serviceProvider;

  public AppModule_ProvideMainFragmentBundleServiceFactory(AppModule module,
      Provider<MainFragmentBundleService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BundleService get() {
    // The concrete service is resolved first and then passed through the module. Whatever object
    // the module returns is what callers receive.
    return provideMainFragmentBundleService(module, serviceProvider.get());
  }

  public static AppModule_ProvideMainFragmentBundleServiceFactory create(AppModule module,
      Provider<MainFragmentBundleService> serviceProvider) {
    return new AppModule_ProvideMainFragmentBundleServiceFactory(module, serviceProvider);
  }

  public static BundleService provideMainFragmentBundleService(AppModule instance,
      MainFragmentBundleService service) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainFragmentBundleService(service));
  }
}
