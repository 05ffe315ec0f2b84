/*
 * Supplies DiscoBreakingNewsBuilder objects through a stored Context provider; get() fetches the
 * Context and forwards it to newInstance, which constructs the builder.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoBreakingNewsBuilder_Factory implements Factory<DiscoBreakingNewsBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoBreakingNewsBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoBreakingNewsBuilder get() {
    return newInstance(ctxProvider.get());
  }

  /**
   * Static helper equal to calling the constructor; it keeps the provider without calling it, so
   * no Context is resolved until get().
   */
  public static DiscoBreakingNewsBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoBreakingNewsBuilder_Factory(ctxProvider);
  }

  public static DiscoBreakingNewsBuilder newInstance(Context ctx) {
    return new DiscoBreakingNewsBuilder(ctx);
  }
}
