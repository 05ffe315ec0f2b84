/*
 * Supplies DiscoAdBuilder objects: get() draws a Context from the stored provider and passes it to
 * newInstance, so each call creates a separate builder.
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
public final class DiscoAdBuilder_Factory implements Factory<DiscoAdBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * A null provider is not rejected here; it only fails, with a NullPointerException, when get()
   * dereferences it.
   */
  public DiscoAdBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoAdBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static DiscoAdBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoAdBuilder_Factory(ctxProvider);
  }

  public static DiscoAdBuilder newInstance(Context ctx) {
    return new DiscoAdBuilder(ctx);
  }
}
