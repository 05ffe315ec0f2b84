/*
 * Supplies an HtmlBuilder for injection by handing a UnityTargetConfig and a Context to
 * UnityStoryElementsModule.getAdBuilder. The static create method builds the factory from a module
 * instance and two providers. Each call to get resolves both providers and passes the values to
 * the static getAdBuilder, which calls the module and rejects a null result.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no scope, so nothing is cached: every get call reaches the module
 * method again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnityStoryElementsModule_GetAdBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetAdBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Java evaluates arguments left to right, so the config is resolved before the context; if
    // either provider throws, the module method is never called.
    return getAdBuilder(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetAdBuilderFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetAdBuilderFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getAdBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.getAdBuilder(unityTargetConfig, context));
  }
}
