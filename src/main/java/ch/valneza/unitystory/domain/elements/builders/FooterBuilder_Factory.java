/*
 * Supplies FooterBuilder objects for Dagger from two providers, a Context and a UnityTargetConfig.
 * get queries both on every call, Context first, and newInstance passes them to the FooterBuilder
 * constructor. No instance is kept, so each call yields a new builder.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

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
public final class FooterBuilder_Factory implements Factory<FooterBuilder> {
    private final Provider<Context> ctxProvider;

    private final Provider<UnityTargetConfig> unityTargetConfigProvider;

    public FooterBuilder_Factory(Provider<Context> ctxProvider,
                                 Provider<UnityTargetConfig> unityTargetConfigProvider) {
        this.ctxProvider = ctxProvider;
        this.unityTargetConfigProvider = unityTargetConfigProvider;
    }

    @Override
    public FooterBuilder get() {
        // Because both providers are asked on each call, a FooterBuilder receives whatever Context
        // and target config objects they return at that moment.
        return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
    }

    public static FooterBuilder_Factory create(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
        return new FooterBuilder_Factory(ctxProvider, unityTargetConfigProvider);
    }

    // The parameter order, Context then UnityTargetConfig, is forwarded unchanged to the
    // constructor.
    public static FooterBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
        return new FooterBuilder(ctx, unityTargetConfig);
    }
}
