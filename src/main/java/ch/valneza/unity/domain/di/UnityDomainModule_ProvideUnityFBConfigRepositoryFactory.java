/*
 * Wraps Firebase Remote Config in a UnityFBConfigRepository by passing the FirebaseRemoteConfig
 * from its provider to UnityDomainModule and null-checking the returned repository.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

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
public final class UnityDomainModule_ProvideUnityFBConfigRepositoryFactory implements Factory<UnityFBConfigRepository> {
  // Supplies the FirebaseRemoteConfig instance only when get() runs; the factory never calls any
  // Remote Config method itself.
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public UnityDomainModule_ProvideUnityFBConfigRepositoryFactory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public UnityFBConfigRepository get() {
    // Runs the module method on every call; caching for the Singleton scope recorded in the
    // annotations is left to the code that wraps this factory.
    return provideUnityFBConfigRepository(remoteConfigProvider.get());
  }

  public static UnityDomainModule_ProvideUnityFBConfigRepositoryFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new UnityDomainModule_ProvideUnityFBConfigRepositoryFactory(remoteConfigProvider);
  }

  public static UnityFBConfigRepository provideUnityFBConfigRepository(
      FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUnityFBConfigRepository(remoteConfig));
  }
}
