/*
 * Supplies TitleHeaderBuilder objects to Dagger from a single Context provider, passing the
 * resolved Context through newInstance to the builder's constructor.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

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
public final class TitleHeaderBuilder_Factory implements Factory<TitleHeaderBuilder> {
  private final Provider<Context> ctxProvider;

  public TitleHeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TitleHeaderBuilder get() {
    // Each call fetches the Context again and returns a new TitleHeaderBuilder, because nothing is
    // stored between calls.
    return newInstance(ctxProvider.get());
  }

  public static TitleHeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new TitleHeaderBuilder_Factory(ctxProvider);
  }

  public static TitleHeaderBuilder newInstance(Context ctx) {
    return new TitleHeaderBuilder(ctx);
  }
}
