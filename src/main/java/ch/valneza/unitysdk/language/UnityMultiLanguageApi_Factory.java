/*
 * Assembles a UnityMultiLanguageApi from a MultiLanguageAutoUpdateCycleHandler, a
 * FirebaseFilePrefs and an AppDispatchers. get() resolves all three from their providers and
 * passes them to newInstance, which calls the constructor directly with no null check on the
 * result. The three stored providers are the factory's only state, and they are read only when
 * get() runs.
 */
package ch.valneza.unitysdk.language;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs;
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityMultiLanguageApi_Factory implements Factory<UnityMultiLanguageApi> {
  private final Provider<MultiLanguageAutoUpdateCycleHandler> lifecycleHandlerProvider;

  private final Provider<FirebaseFilePrefs> localDataRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public UnityMultiLanguageApi_Factory(
      Provider<MultiLanguageAutoUpdateCycleHandler> lifecycleHandlerProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public UnityMultiLanguageApi get() {
    // Dependencies are obtained in constructor order, first the cycle handler, then the prefs,
    // then the dispatchers, and each call returns a new UnityMultiLanguageApi because nothing here
    // caches it.
    return newInstance(lifecycleHandlerProvider.get(), localDataRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static UnityMultiLanguageApi_Factory create(
      Provider<MultiLanguageAutoUpdateCycleHandler> lifecycleHandlerProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new UnityMultiLanguageApi_Factory(lifecycleHandlerProvider, localDataRepositoryProvider, appDispatchersProvider);
  }

  // Skips the providers entirely; the caller passes the three collaborators in the constructor's
  // order and gets a new instance on every call.
  public static UnityMultiLanguageApi newInstance(
      MultiLanguageAutoUpdateCycleHandler lifecycleHandler, FirebaseFilePrefs localDataRepository,
      AppDispatchers appDispatchers) {
    return new UnityMultiLanguageApi(lifecycleHandler, localDataRepository, appDispatchers);
  }
}
