/*
 * Supplies Repository by pulling a RestRepository from repositoryProvider and passing it to
 * AppModule.provideDataRepository, which returns it unchanged, so every consumer of Repository
 * works against the REST implementation. The factory holds only the module and provider, and its
 * static method throws if the module returns null.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.services.network.RestRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppModule_ProvideDataRepositoryFactory implements Factory<Repository> {
  private final AppModule module;

  private final Provider<RestRepository> repositoryProvider;

  public AppModule_ProvideDataRepositoryFactory(AppModule module,
      Provider<RestRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Repository get() {
    // Each call asks repositoryProvider again; sharing one repository relies on that provider or
    // on whoever holds this factory.
    return provideDataRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideDataRepositoryFactory create(AppModule module,
      Provider<RestRepository> repositoryProvider) {
    return new AppModule_ProvideDataRepositoryFactory(module, repositoryProvider);
  }

  public static Repository provideDataRepository(AppModule instance, RestRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository(repository));
  }
}
