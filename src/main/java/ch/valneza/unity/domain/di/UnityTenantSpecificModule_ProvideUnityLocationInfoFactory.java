/*
 * Obtains a UnityLocationInfo from the provideUnityLocationInfo method of a
 * UnityTenantSpecificModule instance stored at construction. get() takes no other inputs and calls
 * the static helper, which throws rather than returning null if the module yields no object.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.location.UnityLocationInfo;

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
public final class UnityTenantSpecificModule_ProvideUnityLocationInfoFactory implements Factory<UnityLocationInfo> {
  private final UnityTenantSpecificModule module;

  public UnityTenantSpecificModule_ProvideUnityLocationInfoFactory(
      UnityTenantSpecificModule module) {
    this.module = module;
  }

  // Nothing is cached here, so each call asks the module again even though the scope metadata says
  // Singleton.
  @Override
  public UnityLocationInfo get() {
    return provideUnityLocationInfo(module);
  }

  public static UnityTenantSpecificModule_ProvideUnityLocationInfoFactory create(
      UnityTenantSpecificModule module) {
    return new UnityTenantSpecificModule_ProvideUnityLocationInfoFactory(module);
  }

  public static UnityLocationInfo provideUnityLocationInfo(UnityTenantSpecificModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnityLocationInfo());
  }
}
