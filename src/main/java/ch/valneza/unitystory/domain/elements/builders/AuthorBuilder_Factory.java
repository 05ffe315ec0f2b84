/*
 * Supplies AuthorBuilder objects for Dagger. The single Context dependency is fetched from its
 * provider on each get call, and a new AuthorBuilder is built every time.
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
public final class AuthorBuilder_Factory implements Factory<AuthorBuilder> {
    private final Provider<Context> ctxProvider;

    public AuthorBuilder_Factory(Provider<Context> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public AuthorBuilder get() {
        return newInstance(ctxProvider.get());
    }

    // Only stores the provider; no Context is requested until get is called.
    public static AuthorBuilder_Factory create(Provider<Context> ctxProvider) {
        return new AuthorBuilder_Factory(ctxProvider);
    }

    public static AuthorBuilder newInstance(Context context) {
        return new AuthorBuilder(context);
    }
}
