/*
 * Builds InterviewSegmentBuilder instances for Dagger from a Context and a UnityTargetConfig. The
 * constructor or create stores the two providers. get resolves them and hands the values to
 * newInstance, which holds this class's only call to the builder's constructor, so a change to
 * that constructor must be mirrored here.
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
public final class InterviewSegmentBuilder_Factory implements Factory<InterviewSegmentBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public InterviewSegmentBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public InterviewSegmentBuilder get() {
    // Each call queries both providers again, Context before UnityTargetConfig, and returns a new
    // builder, since no instance is cached in this class.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static InterviewSegmentBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new InterviewSegmentBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static InterviewSegmentBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig) {
    return new InterviewSegmentBuilder(ctx, unityTargetConfig);
  }
}
