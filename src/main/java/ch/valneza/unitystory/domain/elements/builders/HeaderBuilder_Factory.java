/*
 * Supplies HeaderBuilder objects for Dagger. Each get call requests a Context from the stored
 * provider and builds a new HeaderBuilder from it; nothing is reused between calls.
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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class HeaderBuilder_Factory implements Factory<HeaderBuilder> {
    private final Provider<Context> ctxProvider;

    public HeaderBuilder_Factory(Provider<Context> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public HeaderBuilder get() {
        return newInstance(ctxProvider.get());
    }

    public static HeaderBuilder_Factory create(Provider<Context> ctxProvider) {
        return new HeaderBuilder_Factory(ctxProvider);
    }

    // Builds directly from an existing Context, with no provider involved.
    public static HeaderBuilder newInstance(Context context) {
        return new HeaderBuilder(context);
    }
}
