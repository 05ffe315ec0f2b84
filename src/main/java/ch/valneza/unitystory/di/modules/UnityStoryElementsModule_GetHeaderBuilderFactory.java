/*
 * Supplies an HtmlBuilder by passing a UnityTargetConfig and a Context to
 * UnityStoryElementsModule.getHeaderBuilder. The static create method builds the factory from the
 * module and two providers. Each get call resolves both providers and forwards the values through
 * the static getHeaderBuilder, which calls the module and guards against null.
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
 * Because no scope is declared, the factory caches nothing, and every get call runs the module
 * method once more.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnityStoryElementsModule_GetHeaderBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetHeaderBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // The providers are resolved left to right, config first and context second. An exception from
    // either one propagates before the module is called.
    return getHeaderBuilder(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetHeaderBuilderFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetHeaderBuilderFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getHeaderBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // consumers can rely on a non-null builder.
    return Preconditions.checkNotNullFromProvides(instance.getHeaderBuilder(unityTargetConfig, context));
  }
}
