/*
 * Supplies AdBuilder objects for Dagger. Its only dependency is a Context, which get fetches from
 * the stored provider on every call before building a new AdBuilder.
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
public final class AdBuilder_Factory implements Factory<AdBuilder> {
    private final Provider<Context> ctxProvider;

    public AdBuilder_Factory(Provider<Context> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public AdBuilder get() {
        return newInstance(ctxProvider.get());
    }

    public static AdBuilder_Factory create(Provider<Context> ctxProvider) {
        return new AdBuilder_Factory(ctxProvider);
    }

    // Direct construction path for an existing Context; get uses it, and it can be called without
    // any provider.
    public static AdBuilder newInstance(Context context) {
        return new AdBuilder(context);
    }
}
