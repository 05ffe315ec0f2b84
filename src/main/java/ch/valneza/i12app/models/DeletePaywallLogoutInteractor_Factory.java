/*
 * Dagger factory for DeletePaywallLogoutInteractor. create wraps a Repository provider; get
 * fetches a Repository from it on each call and hands it to newInstance, which runs the injected
 * constructor, so each get returns a new interactor rather than a shared one.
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
public final class DeletePaywallLogoutInteractor_Factory implements Factory<DeletePaywallLogoutInteractor> {
  private final Provider<Repository> repositoryProvider;

  public DeletePaywallLogoutInteractor_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePaywallLogoutInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeletePaywallLogoutInteractor_Factory create(
      Provider<Repository> repositoryProvider) {
    return new DeletePaywallLogoutInteractor_Factory(repositoryProvider);
  }

  /**
   * Usable on its own when a Repository is already at hand and no provider is needed.
   */
  public static DeletePaywallLogoutInteractor newInstance(Repository repository) {
    return new DeletePaywallLogoutInteractor(repository);
  }
}
