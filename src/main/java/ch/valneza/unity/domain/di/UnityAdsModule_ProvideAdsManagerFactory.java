/*
 * Dagger factory that produces UnityAdsManager by passing five provider-resolved dependencies to
 * UnityAdsModule.INSTANCE.provideAdsManager. The Singleton scope recorded in @ScopeMetadata is not
 * enforced here, because each get calls the module method again, so any caching has to happen
 * outside this class. The UnityAdsManager built here is the type that the DFP and preroll
 * parameter-builder factories take as a dependency, which makes it the first link in that chain.
 */
package ch.valneza.unity.domain.di;

import android.app.Application;

import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvideAdsManagerFactory implements Factory<UnityAdsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityAdConfigUseCase> adConfigUseCaseProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public UnityAdsModule_ProvideAdsManagerFactory(Provider<Application> applicationProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityAdConfigUseCase> adConfigUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.adConfigUseCaseProvider = adConfigUseCaseProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public UnityAdsManager get() {
    // Each call resolves all five providers in the module method's parameter order, application
    // first and remote config values last.
    return provideAdsManager(applicationProvider.get(), applicationStateManagerProvider.get(), appDispatchersProvider.get(), adConfigUseCaseProvider.get(), unityFBConfigValuesProvider.get());
  }

  /**
   * Static creation path with the same argument order as the constructor; each call returns a new
   * factory.
   */
  public static UnityAdsModule_ProvideAdsManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityAdConfigUseCase> adConfigUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityAdsModule_ProvideAdsManagerFactory(applicationProvider, applicationStateManagerProvider, appDispatchersProvider, adConfigUseCaseProvider, unityFBConfigValuesProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; it goes through the same null
   * check as get.
   */
  public static UnityAdsManager provideAdsManager(Application application,
      ApplicationStateManager applicationStateManager, AppDispatchers appDispatchers,
      UnityAdConfigUseCase adConfigUseCase,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding does not allow null.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.provideAdsManager(application, applicationStateManager, appDispatchers, adConfigUseCase, unityFBConfigValuesProvider));
  }
}
