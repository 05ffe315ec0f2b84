/*
 * Dagger factory for GetArticleInteractor. create wraps a Repository provider, and every get pulls
 * a Repository from it and passes it to newInstance, which invokes the injected constructor, so
 * each get yields a new interactor.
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
public final class GetArticleInteractor_Factory implements Factory<GetArticleInteractor> {
  private final Provider<Repository> repositoryProvider;

  public GetArticleInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArticleInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetArticleInteractor_Factory create(Provider<Repository> repositoryProvider) {
    return new GetArticleInteractor_Factory(repositoryProvider);
  }

  /**
   * Builds an interactor directly from a given Repository.
   */
  public static GetArticleInteractor newInstance(Repository repository) {
    return new GetArticleInteractor(repository);
  }
}
