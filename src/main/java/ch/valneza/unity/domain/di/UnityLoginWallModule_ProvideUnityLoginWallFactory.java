/*
 * Supplies a UnityLoginWall by calling provideUnityLoginWall on a UnityLoginWallModule instance
 * held by the factory, feeding it the UnityUserSessionInfo from its provider. The module is a
 * concrete instance passed in at construction rather than a shared static one, and its scope is
 * recorded as ch.valneza.unity.di.AppScope.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityLoginWallModule_ProvideUnityLoginWallFactory implements Factory<UnityLoginWall> {
  // The same module object is reused for every get() call; only the session info is fetched fresh
  // each time.
  private final UnityLoginWallModule module;

  private final Provider<UnityUserSessionInfo> sessionInfoProvider;

  public UnityLoginWallModule_ProvideUnityLoginWallFactory(UnityLoginWallModule module,
      Provider<UnityUserSessionInfo> sessionInfoProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public UnityLoginWall get() {
    return provideUnityLoginWall(module, sessionInfoProvider.get());
  }

  public static UnityLoginWallModule_ProvideUnityLoginWallFactory create(
      UnityLoginWallModule module, Provider<UnityUserSessionInfo> sessionInfoProvider) {
    return new UnityLoginWallModule_ProvideUnityLoginWallFactory(module, sessionInfoProvider);
  }

  public static UnityLoginWall provideUnityLoginWall(UnityLoginWallModule instance,
      UnityUserSessionInfo sessionInfo) {
    // A null from the module method raises an exception instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUnityLoginWall(sessionInfo));
  }
}
