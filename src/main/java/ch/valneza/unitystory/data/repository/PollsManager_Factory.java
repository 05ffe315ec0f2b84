/*
 * Builds PollsManager objects for injection from four javax.inject providers kept by the
 * constructor. Each get() asks every provider for a value and hands them to newInstance, which
 * calls the PollsManager constructor. create wraps given providers in a new factory, and
 * newInstance builds directly from values already at hand. No instance is cached, so every get()
 * creates a new PollsManager.
 */
package ch.valneza.unitystory.data.repository;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;

import javax.inject.Provider;

public final class PollsManager_Factory implements Provider<PollsManager> {
  private final Provider<UnityPollRepository> pollRepositoryProvider;

  /**
   * Despite the name, this supplies a CacheDaoWrapper, which is passed as the second constructor
   * argument.
   */
  private final Provider<CacheDaoWrapper> cacheDaoProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public PollsManager_Factory(Provider<UnityPollRepository> pollRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public PollsManager get() {
    // Providers are queried in constructor parameter order; one that throws stops construction
    // before the rest are asked.
    return newInstance(pollRepositoryProvider.get(), cacheDaoProvider.get(), dispatchersProvider.get(), objectToStringConverterProvider.get());
  }

  public static PollsManager_Factory create(
      Provider<UnityPollRepository> pollRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new PollsManager_Factory(pollRepositoryProvider, cacheDaoProvider, dispatchersProvider, objectToStringConverterProvider);
  }

  public static PollsManager newInstance(UnityPollRepository pollRepository,
      CacheDaoWrapper cacheDao, AppDispatchers dispatchers,
      ObjectToStringConverter objectToStringConverter) {
    return new PollsManager(pollRepository, cacheDao, dispatchers, objectToStringConverter);
  }
}
