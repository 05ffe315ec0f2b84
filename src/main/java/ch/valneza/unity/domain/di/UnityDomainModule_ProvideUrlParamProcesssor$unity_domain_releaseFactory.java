/*
 * Produces a UrlParamsProcessor from a UnityFBConfigValuesProvider and a Context by delegating to
 * UnityDomainModule.INSTANCE.provideUrlParamProcesssor$unity_domain_release. get() resolves the
 * config-values provider before the context provider, then hands both to the static method of the
 * same name, which turns a null module result into an exception.
 */
package ch.valneza.unity.domain.di;

import android.content.Context;

import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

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
public final class UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory implements Factory<UrlParamsProcessor> {
  // Kept as a Provider rather than a resolved value, so the config values provider is looked up
  // only when get() is called.
  private final Provider<UnityFBConfigValuesProvider> fbValuesProvider;

  private final Provider<Context> contextProvider;

  public UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory(
      Provider<UnityFBConfigValuesProvider> fbValuesProvider, Provider<Context> contextProvider) {
    this.fbValuesProvider = fbValuesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlParamsProcessor get() {
    return provideUrlParamProcesssor$unity_domain_release(fbValuesProvider.get(), contextProvider.get());
  }

  // Stores the two providers without resolving either.
  public static UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory create(
      Provider<UnityFBConfigValuesProvider> fbValuesProvider, Provider<Context> contextProvider) {
    return new UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory(fbValuesProvider, contextProvider);
  }

  public static UrlParamsProcessor provideUrlParamProcesssor$unity_domain_release(
      UnityFBConfigValuesProvider fbValuesProvider, Context context) {
    // Each call reaches the module again; no processor is cached here.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUrlParamProcesssor$unity_domain_release(fbValuesProvider, context));
  }
}
