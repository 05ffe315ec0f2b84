/*
 * Supplies PollBuilder objects to Dagger from a Context and a PollsHandlingHelper. The two
 * providers are stored at construction, either directly or through create. get resolves them and
 * passes the values to newInstance, which holds this class's only call to the PollBuilder
 * constructor.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper;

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
public final class PollBuilder_Factory implements Factory<PollBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<PollsHandlingHelper> pollsHandlingHelperProvider;

  public PollBuilder_Factory(Provider<Context> ctxProvider,
      Provider<PollsHandlingHelper> pollsHandlingHelperProvider) {
    this.ctxProvider = ctxProvider;
    this.pollsHandlingHelperProvider = pollsHandlingHelperProvider;
  }

  @Override
  public PollBuilder get() {
    // Context is fetched before the PollsHandlingHelper, following Java's left-to-right argument
    // order, and a new PollBuilder is returned on every call.
    return newInstance(ctxProvider.get(), pollsHandlingHelperProvider.get());
  }

  public static PollBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<PollsHandlingHelper> pollsHandlingHelperProvider) {
    return new PollBuilder_Factory(ctxProvider, pollsHandlingHelperProvider);
  }

  public static PollBuilder newInstance(Context ctx, PollsHandlingHelper pollsHandlingHelper) {
    return new PollBuilder(ctx, pollsHandlingHelper);
  }
}
