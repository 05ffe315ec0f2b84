/*
 * Wraps a Set of UnityInitializer values into a UnityInitializers object through
 * BaseUnityModule.provideUnityInitializers. get() fetches the set from its provider and passes it
 * to the static provideUnityInitializers. That helper calls the module and rejects a null result
 * through checkNotNullFromProvides with a NullPointerException. Every get() fetches the set and
 * calls the module again.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.ui.base.initializers.UnityInitializer;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class BaseUnityModule_ProvideUnityInitializersFactory implements Factory<UnityInitializers> {
  private final BaseUnityModule module;

  // Yields the whole set in one get() call. The set goes to the module as it is; this factory
  // neither filters nor orders its elements.
  private final Provider<Set<UnityInitializer>> initializersProvider;

  public BaseUnityModule_ProvideUnityInitializersFactory(BaseUnityModule module,
      Provider<Set<UnityInitializer>> initializersProvider) {
    this.module = module;
    this.initializersProvider = initializersProvider;
  }

  @Override
  public UnityInitializers get() {
    return provideUnityInitializers(module, initializersProvider.get());
  }

  public static BaseUnityModule_ProvideUnityInitializersFactory create(BaseUnityModule module,
      Provider<Set<UnityInitializer>> initializersProvider) {
    return new BaseUnityModule_ProvideUnityInitializersFactory(module, initializersProvider);
  }

  public static UnityInitializers provideUnityInitializers(BaseUnityModule instance,
      Set<UnityInitializer> initializers) {
    return Preconditions.checkNotNullFromProvides((UnityInitializers) instance.provideUnityInitializers(initializers));
  }
}
