package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory implements Factory<ArticleActivityRepository> {
  private final Provider<ArticleLikesDao> articleLikesDaoProvider;

  private final Provider<ArticleStateDao> articleStateDaoProvider;

  private final Provider<ArticleSharesDao> articleSharesDaoProvider;

  private final Provider<UnityDatabase> databaseProvider;

  public UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory(Provider<ArticleLikesDao> articleLikesDaoProvider, Provider<ArticleStateDao> articleStateDaoProvider, Provider<ArticleSharesDao> articleSharesDaoProvider, Provider<UnityDatabase> databaseProvider) {
    this.articleLikesDaoProvider = articleLikesDaoProvider;
    this.articleStateDaoProvider = articleStateDaoProvider;
    this.articleSharesDaoProvider = articleSharesDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArticleActivityRepository get() {
    return provideUserActivityDataWrapper$unity_data_release(articleLikesDaoProvider.get(), articleStateDaoProvider.get(), articleSharesDaoProvider.get(), databaseProvider.get());
  }

  public static UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory create(Provider<ArticleLikesDao> articleLikesDaoProvider, Provider<ArticleStateDao> articleStateDaoProvider, Provider<ArticleSharesDao> articleSharesDaoProvider, Provider<UnityDatabase> databaseProvider) {
    return new UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory(articleLikesDaoProvider, articleStateDaoProvider, articleSharesDaoProvider, databaseProvider);
  }

  public static ArticleActivityRepository provideUserActivityDataWrapper$unity_data_release(ArticleLikesDao articleLikesDao, ArticleStateDao articleStateDao, ArticleSharesDao articleSharesDao, UnityDatabase database) {
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideUserActivityDataWrapper$unity_data_release(articleLikesDao, articleStateDao, articleSharesDao, database));
  }
}
