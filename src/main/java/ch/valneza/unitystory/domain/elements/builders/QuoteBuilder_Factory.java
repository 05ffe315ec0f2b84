/*
 * Supplies QuoteBuilder objects to Dagger from a Context and a UnityTargetConfig. get pulls both
 * values from the providers fixed at construction and hands them to newInstance, which calls the
 * QuoteBuilder constructor with the same argument order.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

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
public final class QuoteBuilder_Factory implements Factory<QuoteBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public QuoteBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public QuoteBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  // Static entry point that wraps the two providers without resolving them, so no value is fetched
  // until get is called.
  public static QuoteBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new QuoteBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static QuoteBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new QuoteBuilder(ctx, unityTargetConfig);
  }
}
