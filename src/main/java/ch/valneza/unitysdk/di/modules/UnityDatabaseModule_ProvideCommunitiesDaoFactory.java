/*
 * Supplies a CommunityDao from UnityDatabase. get() resolves the database through dbProvider and
 * passes it to the module's provideCommunitiesDao, and a null result is rejected before it is
 * returned.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideCommunitiesDaoFactory implements Factory<CommunityDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideCommunitiesDaoFactory(Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CommunityDao get() {
    // The provider is asked on each call, and no DAO is cached in this class.
    return provideCommunitiesDao(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideCommunitiesDaoFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideCommunitiesDaoFactory(dbProvider);
  }

  public static CommunityDao provideCommunitiesDao(UnityDatabase db) {
    // A null value from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideCommunitiesDao(db));
  }
}
