/*
 * Supplies UnityFBConfigRepository instances for Dagger. get() asks the stored Provider for a
 * FirebaseRemoteConfig and passes it to newInstance, which runs the repository constructor. The
 * empty @ScopeMetadata marks the binding as unscoped, so nothing here caches and every get()
 * returns a new repository.
 */
package ch.valneza.unitysdk.data.remote.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityFBConfigRepository_Factory implements Factory<UnityFBConfigRepository> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public UnityFBConfigRepository_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public UnityFBConfigRepository get() {
    // The provider is queried on each call rather than at construction, so the config object is
    // resolved only when a repository is requested.
    return newInstance(remoteConfigProvider.get());
  }

  public static UnityFBConfigRepository_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new UnityFBConfigRepository_Factory(remoteConfigProvider);
  }

  public static UnityFBConfigRepository newInstance(FirebaseRemoteConfig remoteConfig) {
    return new UnityFBConfigRepository(remoteConfig);
  }
}
