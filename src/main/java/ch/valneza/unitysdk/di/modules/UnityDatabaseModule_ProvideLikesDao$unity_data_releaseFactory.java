/*
 * Supplies an ArticleLikesDao from UnityDatabase through the module method
 * provideLikesDao$unity_data_release. get() resolves the database from dbProvider on each call and
 * returns the module's result, which must be non-null.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory implements Factory<ArticleLikesDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleLikesDao get() {
    // Nothing is cached here, so each get() repeats both the provider lookup and the module call.
    return provideLikesDao$unity_data_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory(dbProvider);
  }

  public static ArticleLikesDao provideLikesDao$unity_data_release(UnityDatabase db) {
    // checkNotNullFromProvides turns a null result from the module into an exception.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideLikesDao$unity_data_release(db));
  }
}
