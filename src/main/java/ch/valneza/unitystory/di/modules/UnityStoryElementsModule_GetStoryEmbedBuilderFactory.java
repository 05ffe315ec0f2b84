/*
 * Supplies an HtmlBuilder by passing a UnityTargetConfig, a Context, an OEmbedManager and a
 * UnityFBConfigValuesProvider to UnityStoryElementsModule.getStoryEmbedBuilder. The static create
 * method stores the module and four providers in a new factory. Each get call resolves all four
 * providers and delegates to the static getStoryEmbedBuilder, which calls the module and rejects
 * null. The OEmbedManager is carried under the name locator, and the config values provider under
 * unityFBReValues.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the factory holds no instance, so every get call runs the module's
 * provider method again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnityStoryElementsModule_GetStoryEmbedBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Although named locatorProvider, this supplies the OEmbedManager, which the module receives as
   * its third argument.
   */
  private final Provider<OEmbedManager> locatorProvider;

  /**
   * Supplies the UnityFBConfigValuesProvider, which is resolved on each get and passed to the
   * module last.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider;

  public UnityStoryElementsModule_GetStoryEmbedBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider,
      Provider<OEmbedManager> locatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
    this.locatorProvider = locatorProvider;
    this.unityFBReValuesProvider = unityFBReValuesProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Providers are resolved left to right: config, context, OEmbedManager, then config values
    // provider. An exception from any of them ends the call before the module runs.
    return getStoryEmbedBuilder(module, unityTargetConfigProvider.get(), contextProvider.get(), locatorProvider.get(), unityFBReValuesProvider.get());
  }

  public static UnityStoryElementsModule_GetStoryEmbedBuilderFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider, Provider<OEmbedManager> locatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    return new UnityStoryElementsModule_GetStoryEmbedBuilderFactory(module, unityTargetConfigProvider, contextProvider, locatorProvider, unityFBReValuesProvider);
  }

  public static HtmlBuilder getStoryEmbedBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context, OEmbedManager locator,
      UnityFBConfigValuesProvider unityFBReValues) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, so this binding never injects null.
    return Preconditions.checkNotNullFromProvides(instance.getStoryEmbedBuilder(unityTargetConfig, context, locator, unityFBReValues));
  }
}
