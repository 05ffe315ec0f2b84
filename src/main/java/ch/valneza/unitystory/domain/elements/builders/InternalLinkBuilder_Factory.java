/*
 * Supplies InternalLinkBuilder objects for Dagger from three providers: a Context, a
 * UnityTargetConfig and a UnityFBConfigValuesProvider. get queries them in that order on every
 * call. newInstance passes the results to the InternalLinkBuilder constructor, so each builder is
 * new and nothing is cached.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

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
public final class InternalLinkBuilder_Factory implements Factory<InternalLinkBuilder> {
    private final Provider<Context> ctxProvider;

    private final Provider<UnityTargetConfig> unityTargetConfigProvider;

    // Despite the field name, this is a Provider of UnityFBConfigValuesProvider, so its get
    // returns the config values object itself. StoryAssembler_Factory uses the same field name.
    private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

    public InternalLinkBuilder_Factory(Provider<Context> ctxProvider,
                                       Provider<UnityTargetConfig> unityTargetConfigProvider,
                                       Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
        this.ctxProvider = ctxProvider;
        this.unityTargetConfigProvider = unityTargetConfigProvider;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    }

    @Override
    public InternalLinkBuilder get() {
        return newInstance(ctxProvider.get(), unityTargetConfigProvider.get(), firebaseConfigValuesProvider.get());
    }

    public static InternalLinkBuilder_Factory create(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
        return new InternalLinkBuilder_Factory(ctxProvider, unityTargetConfigProvider, firebaseConfigValuesProvider);
    }

    // Direct path with ready values; the parameters arrive in the constructor in the order
    // Context, UnityTargetConfig, UnityFBConfigValuesProvider.
    public static InternalLinkBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig, UnityFBConfigValuesProvider firebaseConfigValuesProvider) {
        return new InternalLinkBuilder(ctx, unityTargetConfig, firebaseConfigValuesProvider);
    }
}
