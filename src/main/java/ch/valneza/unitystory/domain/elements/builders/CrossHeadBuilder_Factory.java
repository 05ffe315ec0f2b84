/*
 * Supplies CrossHeadBuilder objects for Dagger. The one dependency, a Context, is requested from
 * the provider on each get call and handed to newInstance, which builds a fresh CrossHeadBuilder.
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
public final class CrossHeadBuilder_Factory implements Factory<CrossHeadBuilder> {
    private final Provider<Context> ctxProvider;

    public CrossHeadBuilder_Factory(Provider<Context> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public CrossHeadBuilder get() {
        return newInstance(ctxProvider.get());
    }

    public static CrossHeadBuilder_Factory create(Provider<Context> ctxProvider) {
        return new CrossHeadBuilder_Factory(ctxProvider);
    }

    // Construction path without providers, for callers that already have a Context.
    public static CrossHeadBuilder newInstance(Context context) {
        return new CrossHeadBuilder(context);
    }
}
