/*
 * Supplies DBLiveDataUtils for Dagger by combining three repositories: community, article activity
 * and content rating. The factory stores one Provider per repository. get() resolves all three at
 * call time and passes them to newInstance, which forwards them to the constructor in that same
 * order. The binding is recorded as Singleton-scoped, yet get() creates a fresh object each time.
 * A single shared instance therefore depends on the component caching what this factory returns.
 */
package ch.valneza.unitysdk.data.repository.util;

import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBLiveDataUtils_Factory implements Factory<DBLiveDataUtils> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  public DBLiveDataUtils_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
  }

  @Override
  public DBLiveDataUtils get() {
    // Each provider is resolved here in argument order; if any provider throws, no DBLiveDataUtils
    // is built.
    return newInstance(communityRepositoryProvider.get(), articleActivityRepositoryProvider.get(), contentRatingRepositoryProvider.get());
  }

  public static DBLiveDataUtils_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider) {
    return new DBLiveDataUtils_Factory(communityRepositoryProvider, articleActivityRepositoryProvider, contentRatingRepositoryProvider);
  }

  // Argument order must match the constructor's parameter order, since the three values are passed
  // straight through.
  public static DBLiveDataUtils newInstance(CommunityRepository communityRepository,
      ArticleActivityRepository articleActivityRepository,
      ContentRatingRepository contentRatingRepository) {
    return new DBLiveDataUtils(communityRepository, articleActivityRepository, contentRatingRepository);
  }
}
