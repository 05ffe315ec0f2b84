/*
 * Provides a UnityUserStatusProvider by asking a stored UnityUserStatusModule instance for it
 * through provideUserStatus. get() has no dependencies to resolve and just forwards the module to
 * the static helper.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;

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
public final class UnityUserStatusModule_ProvideUserStatusFactory implements Factory<UnityUserStatusProvider> {
  private final UnityUserStatusModule module;

  public UnityUserStatusModule_ProvideUserStatusFactory(UnityUserStatusModule module) {
    this.module = module;
  }

  @Override
  public UnityUserStatusProvider get() {
    return provideUserStatus(module);
  }

  public static UnityUserStatusModule_ProvideUserStatusFactory create(
      UnityUserStatusModule module) {
    return new UnityUserStatusModule_ProvideUserStatusFactory(module);
  }

  public static UnityUserStatusProvider provideUserStatus(UnityUserStatusModule instance) {
    // checkNotNullFromProvides throws if the module returns null; otherwise the module's object is
    // returned unchanged, with no caching in between.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStatus());
  }
}
