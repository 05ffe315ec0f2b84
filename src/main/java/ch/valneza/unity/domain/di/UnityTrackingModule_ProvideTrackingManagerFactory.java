/*
 * Supplies a UnityTrackingManager by passing a UserInfoUtils, fetched from its provider, to
 * provideTrackingManager on a stored UnityTrackingModule instance. get() resolves the provider on
 * every call and forwards through the static helper, which rejects a null manager with an
 * exception.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;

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
    "rawtypes"
})
public final class UnityTrackingModule_ProvideTrackingManagerFactory implements Factory<UnityTrackingManager> {
  private final UnityTrackingModule module;

  // Resolved only inside get(), so a UserInfoUtils is not requested until a tracking manager is
  // asked for.
  private final Provider<UserInfoUtils> userInfoUtilsProvider;

  public UnityTrackingModule_ProvideTrackingManagerFactory(UnityTrackingModule module,
      Provider<UserInfoUtils> userInfoUtilsProvider) {
    // The module instance stays fixed for the factory's lifetime, and every manager comes from
    // this same object.
    this.module = module;
    this.userInfoUtilsProvider = userInfoUtilsProvider;
  }

  @Override
  public UnityTrackingManager get() {
    return provideTrackingManager(module, userInfoUtilsProvider.get());
  }

  public static UnityTrackingModule_ProvideTrackingManagerFactory create(
      UnityTrackingModule module, Provider<UserInfoUtils> userInfoUtilsProvider) {
    return new UnityTrackingModule_ProvideTrackingManagerFactory(module, userInfoUtilsProvider);
  }

  public static UnityTrackingManager provideTrackingManager(UnityTrackingModule instance,
      UserInfoUtils userInfoUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager(userInfoUtils));
  }
}
