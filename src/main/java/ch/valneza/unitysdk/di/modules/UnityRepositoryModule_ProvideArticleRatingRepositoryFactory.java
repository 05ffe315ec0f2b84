/*
 * Assembles the ContentRatingRepository from six dependencies: a ContentRatingDao, the
 * UnityDatabase, AppDispatchers, UnityDataConfig, a ContentRatingService and a
 * ContentRatingHeaderProvider. Each is held as a provider and resolved only when get runs. The
 * static provide method then passes all six to the UnityRepositoryModule singleton in that same
 * order and rejects a null result. Callers building the factory pass the six providers to create
 * in that fixed order.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao;
import ch.valneza.unitysdk.data.remote.ContentRatingService;
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideArticleRatingRepositoryFactory implements Factory<ContentRatingRepository> {
  private final Provider<ContentRatingDao> contentRatingDaoProvider;

  private final Provider<UnityDatabase> unityDatabaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<ContentRatingService> contentRatingServiceProvider;

  /**
   * Named headerProvider but typed as a provider of ContentRatingHeaderProvider, so get calls it
   * once to obtain the header provider object, which is then passed along like the other
   * dependencies.
   */
  private final Provider<ContentRatingHeaderProvider> headerProvider;

  public UnityRepositoryModule_ProvideArticleRatingRepositoryFactory(
      Provider<ContentRatingDao> contentRatingDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<ContentRatingService> contentRatingServiceProvider,
      Provider<ContentRatingHeaderProvider> headerProvider) {
    // The constructor only stores the providers; no dependency is resolved until get.
    this.contentRatingDaoProvider = contentRatingDaoProvider;
    this.unityDatabaseProvider = unityDatabaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.contentRatingServiceProvider = contentRatingServiceProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public ContentRatingRepository get() {
    // Providers are called left to right, the DAO first and the header provider last. If one
    // throws, the ones after it are never asked, and each call to get repeats all six lookups.
    return provideArticleRatingRepository(contentRatingDaoProvider.get(), unityDatabaseProvider.get(), appDispatchersProvider.get(), unityDataConfigProvider.get(), contentRatingServiceProvider.get(), headerProvider.get());
  }

  public static UnityRepositoryModule_ProvideArticleRatingRepositoryFactory create(
      Provider<ContentRatingDao> contentRatingDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<ContentRatingService> contentRatingServiceProvider,
      Provider<ContentRatingHeaderProvider> headerProvider) {
    return new UnityRepositoryModule_ProvideArticleRatingRepositoryFactory(contentRatingDaoProvider, unityDatabaseProvider, appDispatchersProvider, unityDataConfigProvider, contentRatingServiceProvider, headerProvider);
  }

  public static ContentRatingRepository provideArticleRatingRepository(
      ContentRatingDao contentRatingDao, UnityDatabase unityDatabase,
      AppDispatchers appDispatchers, UnityDataConfig unityDataConfig,
      ContentRatingService contentRatingService, ContentRatingHeaderProvider headerProvider) {
    // The module may not return null here: a null repository raises a NullPointerException before
    // it reaches the caller.
    return Preconditions.checkNotNullFromProvides(
        UnityRepositoryModule.INSTANCE.provideArticleRatingRepository(contentRatingDao, unityDatabase, appDispatchers, unityDataConfig, contentRatingService, headerProvider));
  }
}
