/*
 * Provides a CommunityRepository from a CommunityDao and the UnityDatabase, both supplied through
 * providers and resolved when get runs. get fetches them in that order and calls the static
 * provide method, which asks the UnityRepositoryModule singleton for the repository.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao;
import ch.valneza.unitysdk.data.repository.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideCommunityRepositoryFactory implements Factory<CommunityRepository> {
  private final Provider<CommunityDao> communityDaoProvider;

  /**
   * The database is requested separately from the DAO, so the module receives two values, each
   * resolved through its own provider.
   */
  private final Provider<UnityDatabase> unityDatabaseProvider;

  public UnityRepositoryModule_ProvideCommunityRepositoryFactory(
      Provider<CommunityDao> communityDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider) {
    this.communityDaoProvider = communityDaoProvider;
    this.unityDatabaseProvider = unityDatabaseProvider;
  }

  @Override
  public CommunityRepository get() {
    return provideCommunityRepository(communityDaoProvider.get(), unityDatabaseProvider.get());
  }

  public static UnityRepositoryModule_ProvideCommunityRepositoryFactory create(
      Provider<CommunityDao> communityDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider) {
    return new UnityRepositoryModule_ProvideCommunityRepositoryFactory(communityDaoProvider, unityDatabaseProvider);
  }

  public static CommunityRepository provideCommunityRepository(CommunityDao communityDao,
      UnityDatabase unityDatabase) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(
        UnityRepositoryModule.INSTANCE.provideCommunityRepository(communityDao, unityDatabase));
  }
}
