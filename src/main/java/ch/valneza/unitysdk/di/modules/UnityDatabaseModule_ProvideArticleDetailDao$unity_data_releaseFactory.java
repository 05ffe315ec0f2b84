/*
 * Supplies ArticleDetailDao by obtaining it from a UnityDatabase through
 * UnityDatabaseModule.provideArticleDetailDao$unity_data_release. The database is resolved on each
 * get(), and the DAO returned by the module passes a null check first. The binding is recorded as
 * Singleton-scoped, but this factory does no caching itself, so reuse comes from the component.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;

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
public final class UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory implements Factory<ArticleDetailDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleDetailDao get() {
    return provideArticleDetailDao$unity_data_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory(dbProvider);
  }

  public static ArticleDetailDao provideArticleDetailDao$unity_data_release(UnityDatabase db) {
    // A null DAO from the module is reported here as a NullPointerException rather than at the
    // first query.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideArticleDetailDao$unity_data_release(db));
  }
}
