/*
 * Dagger factory that builds CommunitiesManagerImpl from a Repository provider. get pulls a
 * Repository and constructs a new manager on every call, while the static create and newInstance
 * let generated components build the factory or the manager directly. The AppScope metadata
 * records the scope, as the factory itself keeps no instance.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.services.network.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CommunitiesManagerImpl_Factory implements Factory<CommunitiesManagerImpl> {
  private final Provider<Repository> repositoryProvider;

  public CommunitiesManagerImpl_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunitiesManagerImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommunitiesManagerImpl_Factory create(Provider<Repository> repositoryProvider) {
    return new CommunitiesManagerImpl_Factory(repositoryProvider);
  }

  public static CommunitiesManagerImpl newInstance(Repository repository) {
    return new CommunitiesManagerImpl(repository);
  }
}
