/*
 * Supplies ListBuilder objects to Dagger, taking a Context and a UnityTargetConfig from the
 * providers held in its two fields. get resolves both and calls newInstance, which holds this
 * class's only call to the ListBuilder constructor. newInstance can also be called directly when
 * the two values are already at hand.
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
public final class ListBuilder_Factory implements Factory<ListBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public ListBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public ListBuilder get() {
    // No builder is kept between calls, so every get yields a fresh ListBuilder built from the
    // values the providers return at that moment.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static ListBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new ListBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static ListBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new ListBuilder(ctx, unityTargetConfig);
  }
}
