/*
 * Supplies ContainerBuilder objects for Dagger. On each get call a Context is taken from the
 * provider and a new ContainerBuilder is built. InfoboxElementBuilder_Factory also takes a
 * ContainerBuilder provider.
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
public final class ContainerBuilder_Factory implements Factory<ContainerBuilder> {
    private final Provider<Context> ctxProvider;

    public ContainerBuilder_Factory(Provider<Context> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public ContainerBuilder get() {
        return newInstance(ctxProvider.get());
    }

    // Only stores the Context provider; a null provider is accepted here and fails only when get
    // calls it.
    public static ContainerBuilder_Factory create(Provider<Context> ctxProvider) {
        return new ContainerBuilder_Factory(ctxProvider);
    }

    public static ContainerBuilder newInstance(Context context) {
        return new ContainerBuilder(context);
    }
}
