/*
 * Supplies an HtmlBuilder by handing a Context, a DiscoPollsHandlingHelper, a UnityTargetConfig
 * and a PollsHandlingHelper to UnityStoryElementsModule.getPollBuilder. The static create method
 * stores the module and four providers in a new factory. Each get call resolves all four providers
 * and forwards them through the static getPollBuilder, which calls the module and rejects null.
 * Two separate polls helper types are supplied together.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so each get call resolves the providers again and asks the module for a
 * builder again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnityStoryElementsModule_GetPollBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<Context> contextProvider;

  /**
   * This DiscoPollsHandlingHelper is a separate dependency from the PollsHandlingHelper below, and
   * the module receives both.
   */
  private final Provider<DiscoPollsHandlingHelper> discoPollsHandlingHelperProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<PollsHandlingHelper> pollsHandlingHelperProvider;

  /**
   * Parameters here come in the order context, disco helper, config, polls helper. That differs
   * from the other factories in this package, where the config comes first, and create, get and
   * getPollBuilder all keep this order.
   */
  public UnityStoryElementsModule_GetPollBuilderFactory(UnityStoryElementsModule module,
      Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> discoPollsHandlingHelperProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<PollsHandlingHelper> pollsHandlingHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.discoPollsHandlingHelperProvider = discoPollsHandlingHelperProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.pollsHandlingHelperProvider = pollsHandlingHelperProvider;
  }

  @Override
  public HtmlBuilder get() {
    // Providers are resolved left to right: context, disco helper, config, then polls helper. If
    // any of them throws, getPollBuilder is not entered.
    return getPollBuilder(module, contextProvider.get(), discoPollsHandlingHelperProvider.get(), unityTargetConfigProvider.get(), pollsHandlingHelperProvider.get());
  }

  public static UnityStoryElementsModule_GetPollBuilderFactory create(
      UnityStoryElementsModule module, Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> discoPollsHandlingHelperProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<PollsHandlingHelper> pollsHandlingHelperProvider) {
    return new UnityStoryElementsModule_GetPollBuilderFactory(module, contextProvider, discoPollsHandlingHelperProvider, unityTargetConfigProvider, pollsHandlingHelperProvider);
  }

  public static HtmlBuilder getPollBuilder(UnityStoryElementsModule instance, Context context,
      DiscoPollsHandlingHelper discoPollsHandlingHelper,
      UnityTargetConfig unityTargetConfig,
      PollsHandlingHelper pollsHandlingHelper) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException, so the
    // poll builder handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.getPollBuilder(context, discoPollsHandlingHelper, unityTargetConfig, pollsHandlingHelper));
  }
}
