/*
 * Supplies DiscoInfoboxElementBuilder objects, each composed from a Context and a
 * DiscoContainerBuilder. Both are drawn from stored providers on every get() call, Context first,
 * and handed to newInstance, which constructs the new builder.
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
public final class DiscoInfoboxElementBuilder_Factory implements Factory<DiscoInfoboxElementBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Supplies the DiscoContainerBuilder dependency; DiscoContainerBuilder_Factory above implements
   * Factory<DiscoContainerBuilder>, so it has a type that fits here.
   */
  private final Provider<DiscoContainerBuilder> discoContainerBuilderProvider;

  public DiscoInfoboxElementBuilder_Factory(Provider<Context> ctxProvider,
      Provider<DiscoContainerBuilder> discoContainerBuilderProvider) {
    this.ctxProvider = ctxProvider;
    this.discoContainerBuilderProvider = discoContainerBuilderProvider;
  }

  @Override
  public DiscoInfoboxElementBuilder get() {
    return newInstance(ctxProvider.get(), discoContainerBuilderProvider.get());
  }

  public static DiscoInfoboxElementBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<DiscoContainerBuilder> discoContainerBuilderProvider) {
    return new DiscoInfoboxElementBuilder_Factory(ctxProvider, discoContainerBuilderProvider);
  }

  /**
   * Direct path that takes an already built container builder; no providers are consulted.
   */
  public static DiscoInfoboxElementBuilder newInstance(Context ctx, DiscoContainerBuilder discoContainerBuilder) {
    return new DiscoInfoboxElementBuilder(ctx, discoContainerBuilder);
  }
}
