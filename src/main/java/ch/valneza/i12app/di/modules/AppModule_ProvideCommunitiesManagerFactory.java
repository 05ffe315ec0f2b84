/*
 * Supplies a CommunitiesManager to Dagger by handing a CommunitiesManagerImpl from the injected
 * provider to AppModule.provideCommunitiesManager. get() and the static provideCommunitiesManager
 * share this path, so callers that already hold both instances can skip the factory.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.CommunitiesManagerImpl;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;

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
public final class AppModule_ProvideCommunitiesManagerFactory implements Factory<CommunitiesManager> {
  private final AppModule module;

  private final Provider<CommunitiesManagerImpl> managerProvider;

  public AppModule_ProvideCommunitiesManagerFactory(AppModule module,
      Provider<CommunitiesManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommunitiesManager get() {
    // Each call asks managerProvider afresh and the factory keeps no copy, so whether one instance
    // is reused depends on that provider.
    return provideCommunitiesManager(module, managerProvider.get());
  }

  public static AppModule_ProvideCommunitiesManagerFactory create(AppModule module,
      Provider<CommunitiesManagerImpl> managerProvider) {
    return new AppModule_ProvideCommunitiesManagerFactory(module, managerProvider);
  }

  public static CommunitiesManager provideCommunitiesManager(AppModule instance,
      CommunitiesManagerImpl manager) {
    // Dagger's Preconditions throws a NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunitiesManager(manager));
  }
}
