/*
 * Dagger factory that builds UnityLoadedFeeds, whose only dependency is a UnityRepository supplied
 * through a provider.
 */
package ch.valneza.i12app.managers.unity;

import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * AppScope is recorded here only as metadata; get itself constructs a new UnityFeedsLoader on
 * every call.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityFeedsLoader_Factory implements Factory<UnityFeedsLoader> {
  private final Provider<UnityRepository> unityRepositoryProvider;

  public UnityFeedsLoader_Factory(Provider<UnityRepository> unityRepositoryProvider) {
    this.unityRepositoryProvider = unityRepositoryProvider;
  }

  @Override
  public UnityFeedsLoader get() {
    // The repository is taken from the provider when get runs, not when the factory is created.
    return newInstance(unityRepositoryProvider.get());
  }

  public static UnityFeedsLoader_Factory create(Provider<UnityRepository> unityRepositoryProvider) {
    return new UnityFeedsLoader_Factory(unityRepositoryProvider);
  }

  public static UnityFeedsLoader newInstance(UnityRepository unityRepository) {
    return new UnityFeedsLoader(unityRepository);
  }
}
