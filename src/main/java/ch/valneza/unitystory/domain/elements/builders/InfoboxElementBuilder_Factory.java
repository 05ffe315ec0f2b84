/*
 * Supplies InfoboxElementBuilder objects for Dagger, composing each one from a Context and two
 * other builders, a ContainerBuilder and an InfoboxHeaderBuilder. get fetches one value from each
 * of the three providers on every call, in that order. newInstance passes them to the
 * InfoboxElementBuilder constructor.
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
public final class InfoboxElementBuilder_Factory implements Factory<InfoboxElementBuilder> {
    private final Provider<Context> ctxProvider;

    // If these two providers are backed by ContainerBuilder_Factory and
    // InfoboxHeaderBuilder_Factory, neither of which caches, each InfoboxElementBuilder gets its
    // own sub-builders.
    private final Provider<ContainerBuilder> containerBuilderProvider;

    private final Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider;

    public InfoboxElementBuilder_Factory(Provider<Context> ctxProvider,
                                         Provider<ContainerBuilder> containerBuilderProvider,
                                         Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider) {
        this.ctxProvider = ctxProvider;
        this.containerBuilderProvider = containerBuilderProvider;
        this.infoboxHeaderBuilderProvider = infoboxHeaderBuilderProvider;
    }

    @Override
    public InfoboxElementBuilder get() {
        return newInstance(ctxProvider.get(), containerBuilderProvider.get(), infoboxHeaderBuilderProvider.get());
    }

    public static InfoboxElementBuilder_Factory create(Provider<Context> ctxProvider, Provider<ContainerBuilder> containerBuilderProvider, Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider) {
        return new InfoboxElementBuilder_Factory(ctxProvider, containerBuilderProvider, infoboxHeaderBuilderProvider);
    }

    // Usable without providers when the sub-builders already exist; the same instances can then be
    // shared by several InfoboxElementBuilders.
    public static InfoboxElementBuilder newInstance(Context context, ContainerBuilder containerBuilder, InfoboxHeaderBuilder infoboxHeaderBuilder) {
        return new InfoboxElementBuilder(context, containerBuilder, infoboxHeaderBuilder);
    }
}
