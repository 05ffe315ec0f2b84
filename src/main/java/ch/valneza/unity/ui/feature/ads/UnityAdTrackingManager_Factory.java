/*
 * Builds UnityAdTrackingManager objects for Dagger from providers of AppDispatchers and
 * AdTrackingRepository. get() reads both providers and passes the values through newInstance to
 * the constructor. The AppScope metadata declares the binding as scoped, yet get() constructs a
 * new manager on every call, so single-instance behavior must come from whatever holds this
 * factory.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.AdTrackingRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityAdTrackingManager_Factory implements Factory<UnityAdTrackingManager> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  // Supplies the AdTrackingRepository that is passed to the constructor as the adTracking
  // argument.
  private final Provider<AdTrackingRepository> adTrackingProvider;

  public UnityAdTrackingManager_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<AdTrackingRepository> adTrackingProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.adTrackingProvider = adTrackingProvider;
  }

  @Override
  public UnityAdTrackingManager get() {
    return newInstance(appDispatchersProvider.get(), adTrackingProvider.get());
  }

  public static UnityAdTrackingManager_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AdTrackingRepository> adTrackingProvider) {
    return new UnityAdTrackingManager_Factory(appDispatchersProvider, adTrackingProvider);
  }

  public static UnityAdTrackingManager newInstance(AppDispatchers appDispatchers,
      AdTrackingRepository adTracking) {
    return new UnityAdTrackingManager(appDispatchers, adTracking);
  }
}
