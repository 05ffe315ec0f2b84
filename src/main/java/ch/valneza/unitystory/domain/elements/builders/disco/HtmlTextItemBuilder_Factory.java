/*
 * Supplies HtmlTextItemBuilder objects through Dagger's Factory interface. get() resolves the
 * Context provider and hands the result to newInstance, which constructs a new builder on each
 * call with no caching.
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
public final class HtmlTextItemBuilder_Factory implements Factory<HtmlTextItemBuilder> {
  private final Provider<Context> ctxProvider;

  public HtmlTextItemBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HtmlTextItemBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static HtmlTextItemBuilder_Factory create(Provider<Context> ctxProvider) {
    return new HtmlTextItemBuilder_Factory(ctxProvider);
  }

  // Being static, this lets a caller that already holds a Context build the object without any
  // provider; get() also routes through here.
  public static HtmlTextItemBuilder newInstance(Context ctx) {
    return new HtmlTextItemBuilder(ctx);
  }
}
