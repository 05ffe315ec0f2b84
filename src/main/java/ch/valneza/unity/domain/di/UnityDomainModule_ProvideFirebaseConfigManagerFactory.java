/*
 * Creates the FirebaseConfigManager from the ApplicationStateManager and a UnityFBConfigRepository
 * by resolving both providers and passing them to UnityDomainModule. Both inputs are types
 * returned by other factories in this document. The state manager comes from
 * UnityDomainModule_ProvideApplicationStateManagerFactory and the repository from
 * UnityDomainModule_ProvideUnityFBConfigRepositoryFactory, so a change to either binding's type
 * ripples into this constructor.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;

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
public final class UnityDomainModule_ProvideFirebaseConfigManagerFactory implements Factory<FirebaseConfigManager> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<UnityFBConfigRepository> fbConfigRepositoryProvider;

  public UnityDomainModule_ProvideFirebaseConfigManagerFactory(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityFBConfigRepository> fbConfigRepositoryProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.fbConfigRepositoryProvider = fbConfigRepositoryProvider;
  }

  @Override
  public FirebaseConfigManager get() {
    // The state manager is resolved before the repository; if the first provider throws, the
    // repository provider is never called.
    return provideFirebaseConfigManager(applicationStateManagerProvider.get(), fbConfigRepositoryProvider.get());
  }

  public static UnityDomainModule_ProvideFirebaseConfigManagerFactory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityFBConfigRepository> fbConfigRepositoryProvider) {
    return new UnityDomainModule_ProvideFirebaseConfigManagerFactory(applicationStateManagerProvider, fbConfigRepositoryProvider);
  }

  public static FirebaseConfigManager provideFirebaseConfigManager(
      ApplicationStateManager applicationStateManager,
      UnityFBConfigRepository fbConfigRepository) {
    // The module result is null-checked here, so a module method returning null surfaces as a
    // NullPointerException at injection time rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideFirebaseConfigManager(applicationStateManager, fbConfigRepository));
  }
}
