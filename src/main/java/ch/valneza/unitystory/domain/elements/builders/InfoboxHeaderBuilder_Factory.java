/*
 * Supplies InfoboxHeaderBuilder objects for Dagger. On every get call a Context is fetched from
 * the provider and a new InfoboxHeaderBuilder is built, the type that
 * InfoboxElementBuilder_Factory requests as a dependency.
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
public final class InfoboxHeaderBuilder_Factory implements Factory<InfoboxHeaderBuilder> {
    private final Provider<Context> ctxProvider;

    public InfoboxHeaderBuilder_Factory(Provider<Context> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public InfoboxHeaderBuilder get() {
        return newInstance(ctxProvider.get());
    }

    public static InfoboxHeaderBuilder_Factory create(Provider<Context> ctxProvider) {
        return new InfoboxHeaderBuilder_Factory(ctxProvider);
    }

    // Builds straight from a Context that is already at hand, skipping the provider.
    public static InfoboxHeaderBuilder newInstance(Context context) {
        return new InfoboxHeaderBuilder(context);
    }
}
