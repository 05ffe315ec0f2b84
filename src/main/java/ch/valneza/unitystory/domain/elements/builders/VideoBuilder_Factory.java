/*
 * Supplies VideoBuilder objects to Dagger from a Context and a UnityTargetConfig. The two
 * providers are stored once. get resolves them and forwards the values to newInstance, which holds
 * this class's only call to the VideoBuilder constructor.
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
public final class VideoBuilder_Factory implements Factory<VideoBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public VideoBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public VideoBuilder get() {
    // Providers are queried on every call, Context before UnityTargetConfig, so each get returns a
    // separate VideoBuilder.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static VideoBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new VideoBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static VideoBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new VideoBuilder(ctx, unityTargetConfig);
  }
}
