/*
 * Supplies DiscoPollBuilder objects from a Context and a DiscoPollsHandlingHelper, the same pair
 * of dependency types that DiscoContainerBuilder takes. Each get() resolves both providers and
 * passes the values to newInstance, creating a new builder per call.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoPollBuilder_Factory implements Factory<DiscoPollBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Whether every builder receives the same polls helper is decided by what this provider returns,
   * not by this factory.
   */
  private final Provider<DiscoPollsHandlingHelper> pollsHandlerProvider;

  public DiscoPollBuilder_Factory(Provider<Context> ctxProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlerProvider) {
    this.ctxProvider = ctxProvider;
    this.pollsHandlerProvider = pollsHandlerProvider;
  }

  @Override
  public DiscoPollBuilder get() {
    return newInstance(ctxProvider.get(), pollsHandlerProvider.get());
  }

  public static DiscoPollBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlerProvider) {
    return new DiscoPollBuilder_Factory(ctxProvider, pollsHandlerProvider);
  }

  /**
   * Arguments reach the constructor unchecked.
   */
  public static DiscoPollBuilder newInstance(Context ctx, DiscoPollsHandlingHelper pollsHandler) {
    return new DiscoPollBuilder(ctx, pollsHandler);
  }
}
