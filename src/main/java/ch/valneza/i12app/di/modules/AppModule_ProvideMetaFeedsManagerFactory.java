/*
 * Supplies a MetaFeedsManager for injection by taking a MetaFeedsManagerImpl from its provider and
 * passing it to AppModule.provideMetaFeedsManager.
 * AppModule_ProvideLoadBookmarkedFeedsInteractorFactory consumes this type. The module and the
 * provider are stored when the factory is built, and every get() asks the provider and the module
 * again without caching.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.MetaFeedsManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMetaFeedsManagerFactory implements Factory<MetaFeedsManager> {
  private final AppModule module;

  /**
   * This holds the provider of the concrete implementation; the interface type appears only as the
   * return type of get().
   */
  private final Provider<MetaFeedsManagerImpl> metaFeedsManagerProvider;

  public AppModule_ProvideMetaFeedsManagerFactory(AppModule module,
      Provider<MetaFeedsManagerImpl> metaFeedsManagerProvider) {
    this.module = module;
    this.metaFeedsManagerProvider = metaFeedsManagerProvider;
  }

  @Override
  public MetaFeedsManager get() {
    // The implementation is obtained before the module call, so any failure while building it
    // surfaces from this get().
    return provideMetaFeedsManager(module, metaFeedsManagerProvider.get());
  }

  public static AppModule_ProvideMetaFeedsManagerFactory create(AppModule module,
      Provider<MetaFeedsManagerImpl> metaFeedsManagerProvider) {
    return new AppModule_ProvideMetaFeedsManagerFactory(module, metaFeedsManagerProvider);
  }

  public static MetaFeedsManager provideMetaFeedsManager(AppModule instance,
      MetaFeedsManagerImpl metaFeedsManager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // dependents never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideMetaFeedsManager(metaFeedsManager));
  }
}
