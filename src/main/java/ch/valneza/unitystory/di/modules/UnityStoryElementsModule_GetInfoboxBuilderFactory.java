/*
 * Supplies an HtmlBuilder by combining a UnityTargetConfig, a DiscoContainerBuilder, a
 * ContainerBuilder, an InfoboxHeaderBuilder and a Context in
 * UnityStoryElementsModule.getInfoboxBuilder. The static create method stores the module and five
 * providers in a new factory. Each get call resolves all five providers and passes them through
 * the static getInfoboxBuilder, which calls the module and rejects a null result. The module
 * therefore receives two container builders of different types side by side.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InfoboxHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so no instance is kept: each get resolves the five providers again
 * and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnityStoryElementsModule_GetInfoboxBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  /**
   * The DiscoContainerBuilder is held apart from the plain ContainerBuilder below. The module
   * receives it as its second dependency, right after the config.
   */
  private final Provider<DiscoContainerBuilder> discoContainerBuilderProvider;

  /**
   * The plain ContainerBuilder goes to the module in the slot after the DiscoContainerBuilder, so
   * the order of these two arguments matters.
   */
  private final Provider<ContainerBuilder> containerBuilderProvider;

  private final Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetInfoboxBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DiscoContainerBuilder> discoContainerBuilderProvider,
      Provider<ContainerBuilder> containerBuilderProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.discoContainerBuilderProvider = discoContainerBuilderProvider;
    this.containerBuilderProvider = containerBuilderProvider;
    this.infoboxHeaderBuilderProvider = infoboxHeaderBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Providers are resolved left to right: config, disco container builder, container builder,
    // header builder, context. An exception from any of them stops the call before the module
    // runs.
    return getInfoboxBuilder(module, unityTargetConfigProvider.get(), discoContainerBuilderProvider.get(), containerBuilderProvider.get(), infoboxHeaderBuilderProvider.get(), contextProvider.get());
  }

  public static UnityStoryElementsModule_GetInfoboxBuilderFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DiscoContainerBuilder> discoContainerBuilderProvider,
      Provider<ContainerBuilder> containerBuilderProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetInfoboxBuilderFactory(module, unityTargetConfigProvider, discoContainerBuilderProvider, containerBuilderProvider, infoboxHeaderBuilderProvider, contextProvider);
  }

  /**
   * The parameter containerBuilder holds the DiscoContainerBuilder and containerBuilder2 holds the
   * ContainerBuilder. Because their types differ, swapping them in the call below would not
   * compile.
   */
  public static HtmlBuilder getInfoboxBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, DiscoContainerBuilder containerBuilder,
      ContainerBuilder containerBuilder2, InfoboxHeaderBuilder infoboxHeaderBuilder,
      Context context) {
    // A null from the module raises NullPointerException via checkNotNullFromProvides, so injected
    // infobox builders are never null.
    return Preconditions.checkNotNullFromProvides(instance.getInfoboxBuilder(unityTargetConfig, containerBuilder, containerBuilder2, infoboxHeaderBuilder, context));
  }
}
