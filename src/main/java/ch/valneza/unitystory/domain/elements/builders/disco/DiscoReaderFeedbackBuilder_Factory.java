/*
 * Supplies DiscoReaderFeedbackBuilder objects, combining a Context with a UnityTargetConfig. The
 * two providers are stored at construction and only called inside get(), which passes their values
 * to newInstance and so to the builder's constructor, one new builder per call.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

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
public final class DiscoReaderFeedbackBuilder_Factory implements Factory<DiscoReaderFeedbackBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Source of the UnityTargetConfig handed to each builder; get() queries it after the Context
   * provider.
   */
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public DiscoReaderFeedbackBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public DiscoReaderFeedbackBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static DiscoReaderFeedbackBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new DiscoReaderFeedbackBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  /**
   * Builds from given values without providers, so the caller is responsible for supplying both.
   */
  public static DiscoReaderFeedbackBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig) {
    return new DiscoReaderFeedbackBuilder(ctx, unityTargetConfig);
  }
}
