/*
 * Dagger factory that builds DiscoTimeUtils from the domain config and a Context. No scope is
 * recorded, and each get() pulls both dependencies and returns a fresh instance. create() captures
 * the providers, while newInstance() performs the construction for callers holding resolved
 * values.
 */
package ch.valneza.unity.domain.misc.utils;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoTimeUtils_Factory implements Factory<DiscoTimeUtils> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<Context> contextProvider;

  public DiscoTimeUtils_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Context> contextProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoTimeUtils get() {
    // Config is passed before context, matching the DiscoTimeUtils constructor; swapping the
    // providers would not compile because their types differ.
    return newInstance(unityDomainConfigProvider.get(), contextProvider.get());
  }

  public static DiscoTimeUtils_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider, Provider<Context> contextProvider) {
    return new DiscoTimeUtils_Factory(unityDomainConfigProvider, contextProvider);
  }

  public static DiscoTimeUtils newInstance(UnityDomainConfig unityDomainConfig, Context context) {
    return new DiscoTimeUtils(unityDomainConfig, context);
  }
}
