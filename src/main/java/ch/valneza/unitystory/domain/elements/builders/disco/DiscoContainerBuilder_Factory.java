/*
 * Supplies DiscoContainerBuilder objects that take a Context and a DiscoPollsHandlingHelper. get()
 * resolves both from the stored providers on every call and passes them to newInstance, which
 * constructs a new builder, so repeated calls give distinct builders even if the providers hand
 * back the same helper.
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
public final class DiscoContainerBuilder_Factory implements Factory<DiscoContainerBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<DiscoPollsHandlingHelper> pollsHandlerProvider;

  public DiscoContainerBuilder_Factory(Provider<Context> ctxProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlerProvider) {
    this.ctxProvider = ctxProvider;
    this.pollsHandlerProvider = pollsHandlerProvider;
  }

  @Override
  public DiscoContainerBuilder get() {
    // Context is fetched first, then the polls helper, following Java's left-to-right argument
    // evaluation.
    return newInstance(ctxProvider.get(), pollsHandlerProvider.get());
  }

  public static DiscoContainerBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlerProvider) {
    return new DiscoContainerBuilder_Factory(ctxProvider, pollsHandlerProvider);
  }

  public static DiscoContainerBuilder newInstance(Context ctx, DiscoPollsHandlingHelper pollsHandler) {
    return new DiscoContainerBuilder(ctx, pollsHandler);
  }
}
