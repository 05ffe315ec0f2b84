/*
 * Hands out the TenantWebViewHeadersProvider that a UnityTenantSpecificModule instance returns
 * from provideTenantWebViewHeadersProvider. There are no dependency providers: get() simply asks
 * the stored module, and the static method rejects a null result with an exception.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider;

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
public final class UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory implements Factory<TenantWebViewHeadersProvider> {
  // The module is the only input, so the result depends entirely on the module instance chosen
  // when this factory is created.
  private final UnityTenantSpecificModule module;

  public UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory(
      UnityTenantSpecificModule module) {
    this.module = module;
  }

  @Override
  public TenantWebViewHeadersProvider get() {
    return provideTenantWebViewHeadersProvider(module);
  }

  public static UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory create(
      UnityTenantSpecificModule module) {
    return new UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory(module);
  }

  public static TenantWebViewHeadersProvider provideTenantWebViewHeadersProvider(
      UnityTenantSpecificModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTenantWebViewHeadersProvider());
  }
}
