/*
 * Supplies an ArticleStateDao from UnityDatabase using the module method
 * provideStatesDao$unity_data_release. get() pulls the database from dbProvider each time and
 * returns the module's non-null result.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideStatesDao$unity_data_releaseFactory implements Factory<ArticleStateDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideStatesDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleStateDao get() {
    // No DAO is stored here, so every call produces a fresh provider lookup and module call.
    return provideStatesDao$unity_data_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideStatesDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideStatesDao$unity_data_releaseFactory(dbProvider);
  }

  public static ArticleStateDao provideStatesDao$unity_data_release(UnityDatabase db) {
    // checkNotNullFromProvides throws when the module hands back null.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideStatesDao$unity_data_release(db));
  }
}
