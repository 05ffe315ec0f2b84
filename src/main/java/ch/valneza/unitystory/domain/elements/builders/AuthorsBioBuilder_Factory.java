/*
 * Supplies AuthorsBioBuilder objects for Dagger. get pulls a Context from the stored provider on
 * every call and passes it to newInstance, so each call returns a distinct builder.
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
public final class AuthorsBioBuilder_Factory implements Factory<AuthorsBioBuilder> {
    private final Provider<Context> ctxProvider;

    public AuthorsBioBuilder_Factory(Provider<Context> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public AuthorsBioBuilder get() {
        return newInstance(ctxProvider.get());
    }

    public static AuthorsBioBuilder_Factory create(Provider<Context> ctxProvider) {
        return new AuthorsBioBuilder_Factory(ctxProvider);
    }

    // Lets a caller that already holds a Context build the builder without going through a
    // provider.
    public static AuthorsBioBuilder newInstance(Context context) {
        return new AuthorsBioBuilder(context);
    }
}
