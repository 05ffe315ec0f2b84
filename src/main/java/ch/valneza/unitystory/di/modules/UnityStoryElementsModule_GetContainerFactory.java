/*
 * Supplies an HtmlBuilder by passing a UnityTargetConfig, a Context and a DiscoPollsHandlingHelper
 * to UnityStoryElementsModule.getContainer. The static create method stores the module and the
 * three providers in a new factory. Each get call resolves all three providers in argument order
 * and delegates to the static getContainer, which calls the module and turns a null result into an
 * exception.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so each get call builds its argument set afresh and asks the module for a
 * builder again instead of reusing an earlier one.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnityStoryElementsModule_GetContainerFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is the only dependency here beyond the config and context. It is resolved on every get
   * and passed to the module as the third argument.
   */
  private final Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider;

  public UnityStoryElementsModule_GetContainerFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
    this.pollsHandlingHelperProvider = pollsHandlingHelperProvider;
  }

  @Override
  public HtmlBuilder get() {
    // The providers are resolved left to right: config, then context, then polls helper. A failure
    // in any of them stops the call before the module runs.
    return getContainer(module, unityTargetConfigProvider.get(), contextProvider.get(), pollsHandlingHelperProvider.get());
  }

  public static UnityStoryElementsModule_GetContainerFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider) {
    return new UnityStoryElementsModule_GetContainerFactory(module, unityTargetConfigProvider, contextProvider, pollsHandlingHelperProvider);
  }

  public static HtmlBuilder getContainer(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context,
      DiscoPollsHandlingHelper pollsHandlingHelper) {
    // A null from the module becomes a NullPointerException here, so the injected builder is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.getContainer(unityTargetConfig, context, pollsHandlingHelper));
  }
}
