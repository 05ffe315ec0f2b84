/*
 * Builds BackstageAPIContentProvider instances for Dagger from six dependencies. The constructor
 * or create stores one Provider per dependency. get resolves each provider and hands the results
 * to newInstance, which calls the BackstageAPIContentProvider constructor. The Singleton scope is
 * only recorded as metadata: get keeps no instance, so any reuse depends on whatever wraps this
 * factory.
 */
package ch.valneza.unity.domain.usecases.backstage;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
import ch.valneza.unitysdk.data.remote.UnityService;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BackstageAPIContentProvider_Factory implements Factory<BackstageAPIContentProvider> {
  /**
   * Each provider field is final and set once in the constructor; none is checked for null, so a
   * null provider only fails once get runs and calls it.
   */
  private final Provider<ArticlesBackstageService> articlesBackstageServiceProvider;

  private final Provider<UnityUserStatusProvider> userStatusProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<UnityService> unityServiceProvider;

  public BackstageAPIContentProvider_Factory(
      Provider<ArticlesBackstageService> articlesBackstageServiceProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityService> unityServiceProvider) {
    this.articlesBackstageServiceProvider = articlesBackstageServiceProvider;
    this.userStatusProvider = userStatusProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.unityServiceProvider = unityServiceProvider;
  }

  @Override
  public BackstageAPIContentProvider get() {
    // Resolves the six dependencies left to right, in constructor parameter order; if any provider
    // throws, the later providers are not asked and no instance is created.
    return newInstance(articlesBackstageServiceProvider.get(), userStatusProvider.get(), unityFBConfigValuesProvider.get(), dispatchersProvider.get(), unityDataConfigProvider.get(), unityServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without using new.
   */
  public static BackstageAPIContentProvider_Factory create(
      Provider<ArticlesBackstageService> articlesBackstageServiceProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityService> unityServiceProvider) {
    return new BackstageAPIContentProvider_Factory(articlesBackstageServiceProvider, userStatusProvider, unityFBConfigValuesProvider, dispatchersProvider, unityDataConfigProvider, unityServiceProvider);
  }

  /**
   * Builds directly from already resolved values, skipping the providers entirely; the arguments
   * pass through unchanged, so their order must match the BackstageAPIContentProvider constructor.
   */
  public static BackstageAPIContentProvider newInstance(
      ArticlesBackstageService articlesBackstageService, UnityUserStatusProvider userStatusProvider,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider, AppDispatchers dispatchers,
      UnityDataConfig unityDataConfig, UnityService unityService) {
    return new BackstageAPIContentProvider(articlesBackstageService, userStatusProvider, unityFBConfigValuesProvider, dispatchers, unityDataConfig, unityService);
  }
}
