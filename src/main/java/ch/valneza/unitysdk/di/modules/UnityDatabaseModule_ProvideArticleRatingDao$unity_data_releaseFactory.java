/*
 * Supplies the ContentRatingDao binding from a UnityDatabase via
 * UnityDatabaseModule.provideArticleRatingDao$unity_data_release. The method name says article
 * rating while the type is ContentRatingDao, so a search for either name leads here. get()
 * resolves the database on each call, passes it through and null-checks the DAO. The Singleton
 * scope metadata leaves caching to the component.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao;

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
public final class UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory implements Factory<ContentRatingDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ContentRatingDao get() {
    return provideArticleRatingDao$unity_data_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory(dbProvider);
  }

  // Static form for callers that already hold the database; it throws NullPointerException if the
  // module returns null.
  public static ContentRatingDao provideArticleRatingDao$unity_data_release(UnityDatabase db) {
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideArticleRatingDao$unity_data_release(db));
  }
}
