/*
 * Supplies a CacheDao taken from UnityDatabase, not from the bookmark database. get() fetches the
 * database through dbProvider and delegates to the module's provideCacheDao. The module's result
 * is null-checked before it is returned.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CacheDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideCacheDaoFactory implements Factory<CacheDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideCacheDaoFactory(Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CacheDao get() {
    // The database is looked up anew on each get(), and this class does not reuse the DAO it
    // returns.
    return provideCacheDao(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideCacheDaoFactory create(Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideCacheDaoFactory(dbProvider);
  }

  public static CacheDao provideCacheDao(UnityDatabase db) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideCacheDao(db));
  }
}
