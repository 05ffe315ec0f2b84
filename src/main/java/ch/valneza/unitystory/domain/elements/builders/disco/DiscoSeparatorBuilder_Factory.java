/*
 * Supplies DiscoSeparatorBuilder objects; get() resolves a Context from the stored provider and
 * passes it to newInstance, which constructs a new builder each time.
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
public final class DiscoSeparatorBuilder_Factory implements Factory<DiscoSeparatorBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Only stores the provider; a null provider surfaces later as a NullPointerException in get().
   */
  public DiscoSeparatorBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoSeparatorBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static DiscoSeparatorBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoSeparatorBuilder_Factory(ctxProvider);
  }

  public static DiscoSeparatorBuilder newInstance(Context ctx) {
    return new DiscoSeparatorBuilder(ctx);
  }
}
