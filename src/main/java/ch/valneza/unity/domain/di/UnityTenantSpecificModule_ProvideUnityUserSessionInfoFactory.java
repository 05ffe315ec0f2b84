/*
 * Returns the UnityUserSessionInfo built by the provideUnityUserSessionInfo method of a
 * UnityTenantSpecificModule instance. The module is the factory's sole input; get() forwards to
 * the static provideUnityUserSessionInfo, where a null result from the module is turned into an
 * exception.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory implements Factory<UnityUserSessionInfo> {
  private final UnityTenantSpecificModule module;

  public UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory(
      UnityTenantSpecificModule module) {
    this.module = module;
  }

  @Override
  public UnityUserSessionInfo get() {
    return provideUnityUserSessionInfo(module);
  }

  public static UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory create(
      UnityTenantSpecificModule module) {
    return new UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory(module);
  }

  // Usable directly with any module instance, bypassing the factory object; the same null check
  // still applies.
  public static UnityUserSessionInfo provideUnityUserSessionInfo(
      UnityTenantSpecificModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnityUserSessionInfo());
  }
}
