/*
 * Dagger factory for LoadCommunitiesInteractor. create wraps a Repository provider, and each get
 * asks it for a Repository and passes that to newInstance, which calls the injected constructor,
 * so every get creates a separate interactor.
 */
package ch.valneza.i12app.models;

import ch.valneza.i12app.services.network.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCommunitiesInteractor_Factory implements Factory<LoadCommunitiesInteractor> {
  private final Provider<Repository> repositoryProvider;

  public LoadCommunitiesInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadCommunitiesInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadCommunitiesInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new LoadCommunitiesInteractor_Factory(repositoryProvider);
  }

  /**
   * Builds an interactor straight from a Repository, without a provider.
   */
  public static LoadCommunitiesInteractor newInstance(Repository repository) {
    return new LoadCommunitiesInteractor(repository);
  }
}
