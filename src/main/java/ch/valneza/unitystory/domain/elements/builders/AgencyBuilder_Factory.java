/*
 * Supplies AgencyBuilder objects for Dagger from two providers, a Context and a UnityTargetConfig.
 * get asks both for a value on every call, Context first, and passes them to newInstance, which
 * calls the AgencyBuilder constructor. Nothing is cached between calls.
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
public final class AgencyBuilder_Factory implements Factory<AgencyBuilder> {
    private final Provider<Context> ctxProvider;

    private final Provider<UnityTargetConfig> unityTargetConfigProvider;

    public AgencyBuilder_Factory(Provider<Context> ctxProvider,
                                 Provider<UnityTargetConfig> unityTargetConfigProvider) {
        this.ctxProvider = ctxProvider;
        this.unityTargetConfigProvider = unityTargetConfigProvider;
    }

    @Override
    public AgencyBuilder get() {
        // Both providers are queried on each call, so every AgencyBuilder receives whatever
        // objects the providers return at that moment.
        return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
    }

    public static AgencyBuilder_Factory create(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
        return new AgencyBuilder_Factory(ctxProvider, unityTargetConfigProvider);
    }

    // Parameter order, Context then UnityTargetConfig, is kept unchanged in the constructor call.
    public static AgencyBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
        return new AgencyBuilder(ctx, unityTargetConfig);
    }
}
