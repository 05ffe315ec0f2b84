/*
 * Dagger factory that builds MetaFeedsManagerImpl from four providers. get pulls one value from
 * each provider and passes them to newInstance, which calls the constructor in the same argument
 * order; create only wraps the providers. The app-scope metadata tells the component how to cache
 * the result, and the factory itself caches nothing.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class MetaFeedsManagerImpl_Factory implements Factory<MetaFeedsManagerImpl> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  public MetaFeedsManagerImpl_Factory(Provider<Repository> repositoryProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
  }

  /**
   * Each call asks every provider again, so an unscoped dependency yields a new instance each
   * time.
   */
  @Override
  public MetaFeedsManagerImpl get() {
    return newInstance(repositoryProvider.get(), cacheManagerProvider.get(), firebaseConfigValuesProvider.get(), unityPreferenceUtilsProvider.get());
  }

  public static MetaFeedsManagerImpl_Factory create(Provider<Repository> repositoryProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    return new MetaFeedsManagerImpl_Factory(repositoryProvider, cacheManagerProvider, firebaseConfigValuesProvider, unityPreferenceUtilsProvider);
  }

  /**
   * The argument order must match the MetaFeedsManagerImpl constructor; changing that constructor
   * means updating this method and get together.
   */
  public static MetaFeedsManagerImpl newInstance(Repository repository, CacheManager cacheManager,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      UnityPreferenceUtils unityPreferenceUtils) {
    return new MetaFeedsManagerImpl(repository, cacheManager, firebaseConfigValuesProvider, unityPreferenceUtils);
  }
}
