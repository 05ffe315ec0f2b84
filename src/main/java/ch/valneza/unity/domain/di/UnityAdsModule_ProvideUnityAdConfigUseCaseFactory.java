/*
 * Hands out a UnityAdConfigUseCase by pulling an AdConfigRepository from its provider and passing
 * it to the UnityAdsModule method that builds the use case; the result is null-checked before it
 * is returned.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase;
import ch.valneza.unitysdk.data.repository.AdConfigRepository;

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
public final class UnityAdsModule_ProvideUnityAdConfigUseCaseFactory implements Factory<UnityAdConfigUseCase> {
  private final Provider<AdConfigRepository> repositoryProvider;

  public UnityAdsModule_ProvideUnityAdConfigUseCaseFactory(
      Provider<AdConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnityAdConfigUseCase get() {
    // No caching here: every call asks the repository provider again and runs the module method
    // again, so any single-instance guarantee from the Singleton scope metadata has to come from
    // whatever wraps this factory.
    return provideUnityAdConfigUseCase(repositoryProvider.get());
  }

  public static UnityAdsModule_ProvideUnityAdConfigUseCaseFactory create(
      Provider<AdConfigRepository> repositoryProvider) {
    return new UnityAdsModule_ProvideUnityAdConfigUseCaseFactory(repositoryProvider);
  }

  public static UnityAdConfigUseCase provideUnityAdConfigUseCase(AdConfigRepository repository) {
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.provideUnityAdConfigUseCase(repository));
  }
}
