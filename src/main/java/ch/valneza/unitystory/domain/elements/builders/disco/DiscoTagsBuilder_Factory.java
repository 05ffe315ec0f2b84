/*
 * Supplies DiscoTagsBuilder objects through Dagger's Factory interface: each get() call takes a
 * Context from the held provider and passes it to newInstance. Nothing is cached, so every request
 * returns a new builder.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoTagsBuilder_Factory implements Factory<DiscoTagsBuilder> {
  // This provider is queried on every get() call, so each builder receives whatever Context the
  // provider returns at that moment.
  private final Provider<Context> ctxProvider;

  public DiscoTagsBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoTagsBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static DiscoTagsBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoTagsBuilder_Factory(ctxProvider);
  }

  public static DiscoTagsBuilder newInstance(Context ctx) {
    return new DiscoTagsBuilder(ctx);
  }
}
