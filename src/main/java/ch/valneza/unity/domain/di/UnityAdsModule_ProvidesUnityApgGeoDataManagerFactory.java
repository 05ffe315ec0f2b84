/*
 * Produces the UnityApgGeoDataManager from a geo data repository, a location wrapper, the
 * application state manager and a set of app dispatchers. get() resolves the four providers in
 * constructor order and passes the results to UnityAdsModule.providesUnityApgGeoDataManager, whose
 * return value is checked for null. The repository it consumes is the type returned by
 * UnityAdsModule_ProvidesUnityAgpRepositoryFactory, and the ApplicationStateManager is the type
 * returned by UnityDomainModule_ProvideApplicationStateManagerFactory.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataRepository;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unitysdk.data.AppDispatchers;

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
    "rawtypes",
    "deprecation"
})
public final class UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory implements Factory<UnityApgGeoDataManager> {
  // Each of the four provider fields is held unresolved until get() runs, so building the factory
  // never constructs the repository, location wrapper, state manager or dispatchers.
  private final Provider<UnityApgGeoDataRepository> unityApgGeoDataRepositoryProvider;

  private final Provider<UnityLocationWrapper> unityLocationWrapperProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory(
      Provider<UnityApgGeoDataRepository> unityApgGeoDataRepositoryProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.unityApgGeoDataRepositoryProvider = unityApgGeoDataRepositoryProvider;
    this.unityLocationWrapperProvider = unityLocationWrapperProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public UnityApgGeoDataManager get() {
    // Argument order must match the module method's parameter order; the providers are asked in
    // that same order, left to right.
    return providesUnityApgGeoDataManager(unityApgGeoDataRepositoryProvider.get(), unityLocationWrapperProvider.get(), applicationStateManagerProvider.get(), appDispatchersProvider.get());
  }

  public static UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory create(
      Provider<UnityApgGeoDataRepository> unityApgGeoDataRepositoryProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    // Returns a fresh factory on each call, since the four providers are stored per instance.
    return new UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory(unityApgGeoDataRepositoryProvider, unityLocationWrapperProvider, applicationStateManagerProvider, appDispatchersProvider);
  }

  public static UnityApgGeoDataManager providesUnityApgGeoDataManager(
      UnityApgGeoDataRepository unityApgGeoDataRepository,
      UnityLocationWrapper unityLocationWrapper,
      ApplicationStateManager applicationStateManager, AppDispatchers appDispatchers) {
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providesUnityApgGeoDataManager(unityApgGeoDataRepository, unityLocationWrapper, applicationStateManager, appDispatchers));
  }
}
