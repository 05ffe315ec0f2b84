/*
 * Builds a CommunityTrackInteractor for Dagger by passing a Repository from its provider into
 * AppModule.provideCommunityTrackInteractor. get() resolves the Repository and delegates to the
 * static provideCommunityTrackInteractor, which callers with a Repository already in hand can use
 * directly.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.models.CommunityTrackInteractor;
import ch.valneza.i12app.services.network.Repository;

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
public final class AppModule_ProvideCommunityTrackInteractorFactory implements Factory<CommunityTrackInteractor> {
  private final AppModule module;

  private final Provider<Repository> repositoryProvider;

  public AppModule_ProvideCommunityTrackInteractorFactory(AppModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityTrackInteractor get() {
    // The Repository is fetched on every call, and no interactor is cached here.
    return provideCommunityTrackInteractor(module, repositoryProvider.get());
  }

  public static AppModule_ProvideCommunityTrackInteractorFactory create(AppModule module,
      Provider<Repository> repositoryProvider) {
    return new AppModule_ProvideCommunityTrackInteractorFactory(module, repositoryProvider);
  }

  public static CommunityTrackInteractor provideCommunityTrackInteractor(AppModule instance,
      Repository repository) {
    // A null from the module method fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityTrackInteractor(repository));
  }
}
