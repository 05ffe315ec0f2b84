/*
 * Dagger factory for CommunityTrackInteractor. create wraps a Repository provider, and each get
 * asks that provider for a Repository and passes it to newInstance, which calls the injected
 * constructor, so every get builds a new interactor.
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
public final class CommunityTrackInteractor_Factory implements Factory<CommunityTrackInteractor> {
  private final Provider<Repository> repositoryProvider;

  public CommunityTrackInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityTrackInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommunityTrackInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CommunityTrackInteractor_Factory(repositoryProvider);
  }

  /**
   * Static entry point that builds an interactor from a Repository the caller already holds,
   * bypassing the provider.
   */
  public static CommunityTrackInteractor newInstance(Repository repository) {
    return new CommunityTrackInteractor(repository);
  }
}
