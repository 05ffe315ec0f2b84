/*
 * Supplies an ArticleSharesDao from UnityDatabase. get() fetches the database from dbProvider and
 * delegates to provideSharesDao$unity_data_release on UnityDatabaseModule.INSTANCE, and the
 * returned DAO must be non-null.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory implements Factory<ArticleSharesDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleSharesDao get() {
    // The database is resolved again on every call, and this class does not keep the DAO it
    // returns.
    return provideSharesDao$unity_data_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory(dbProvider);
  }

  public static ArticleSharesDao provideSharesDao$unity_data_release(UnityDatabase db) {
    // If the module returns null, checkNotNullFromProvides throws rather than passing null on.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideSharesDao$unity_data_release(db));
  }
}
