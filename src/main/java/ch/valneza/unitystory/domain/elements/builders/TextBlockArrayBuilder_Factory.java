/*
 * Supplies TextBlockArrayBuilder objects to Dagger from a Context and a UnityTargetConfig held as
 * providers. get resolves both and passes them to newInstance, which calls the
 * TextBlockArrayBuilder constructor. create is the static way to build this factory from the two
 * providers.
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
public final class TextBlockArrayBuilder_Factory implements Factory<TextBlockArrayBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public TextBlockArrayBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public TextBlockArrayBuilder get() {
    // Both providers are queried anew on each call, Context first, and the result is a fresh
    // builder rather than a cached one.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static TextBlockArrayBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new TextBlockArrayBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static TextBlockArrayBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig) {
    return new TextBlockArrayBuilder(ctx, unityTargetConfig);
  }
}
