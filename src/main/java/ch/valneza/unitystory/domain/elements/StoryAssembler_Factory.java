/*
 * Builds StoryAssembler objects for Dagger from seven providers. get takes a current value from
 * six of them but wraps the DiscoTimeUtils provider in a Lazy, so that dependency is created only
 * when the assembler first asks for it. The HtmlBuilder handlers arrive as a single Set value.
 * newInstance forwards everything in order to the StoryAssembler constructor, and each get call
 * produces a separate assembler.
 */
package ch.valneza.unitystory.domain.elements;

import android.content.Context;

import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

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
public final class StoryAssembler_Factory implements Factory<StoryAssembler> {
    private final Provider<Context> ctxProvider;

    private final Provider<UnityTargetConfig> unityTargetConfigProvider;

    private final Provider<DiscoTimeUtils> discoTimeUtilsProvider;

    // Supplies the whole collection of HtmlBuilder element handlers as one Set. The factory passes
    // it through unchanged, so its contents depend entirely on what is bound for Set<HtmlBuilder>.
    private final Provider<Set<HtmlBuilder>> elementHandlersProvider;

    private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

    private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

    private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

    public StoryAssembler_Factory(Provider<Context> ctxProvider,
                                  Provider<UnityTargetConfig> unityTargetConfigProvider,
                                  Provider<DiscoTimeUtils> discoTimeUtilsProvider,
                                  Provider<Set<HtmlBuilder>> elementHandlersProvider,
                                  Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
                                  Provider<UnityUserSessionInfo> userSessionInfoProvider,
                                  Provider<ObjectToStringConverter> objectToStringConverterProvider) {
        this.ctxProvider = ctxProvider;
        this.unityTargetConfigProvider = unityTargetConfigProvider;
        this.discoTimeUtilsProvider = discoTimeUtilsProvider;
        this.elementHandlersProvider = elementHandlersProvider;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
        this.userSessionInfoProvider = userSessionInfoProvider;
        this.objectToStringConverterProvider = objectToStringConverterProvider;
    }

    @Override
    public StoryAssembler get() {
        // DoubleCheck.lazy does not call discoTimeUtilsProvider here. The first get on the
        // returned Lazy calls it once, and later gets return that same value. A new Lazy is made
        // on every call, so each assembler triggers its own DiscoTimeUtils lookup. The other six
        // providers are called immediately, left to right.
        return newInstance(ctxProvider.get(),
                unityTargetConfigProvider.get(),
                DoubleCheck.lazy(discoTimeUtilsProvider),
                elementHandlersProvider.get(),
                firebaseConfigValuesProvider.get(),
                userSessionInfoProvider.get(),
                objectToStringConverterProvider.get());
    }

    // Same as the constructor; no provider is called until get runs.
    public static StoryAssembler_Factory create(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<DiscoTimeUtils> discoTimeUtilsProvider, Provider<Set<HtmlBuilder>> elementHandlersProvider, Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider, Provider<UnityUserSessionInfo> userSessionInfoProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider) {
        return new StoryAssembler_Factory(ctxProvider, unityTargetConfigProvider, discoTimeUtilsProvider, elementHandlersProvider, firebaseConfigValuesProvider, userSessionInfoProvider, objectToStringConverterProvider);
    }

    // Takes a Lazy rather than a DiscoTimeUtils, so a direct caller must supply one, for example
    // through DoubleCheck.lazy. The last parameter, elemConverter, carries the
    // ObjectToStringConverter value.
    public static StoryAssembler newInstance(Context ctx,
                                             UnityTargetConfig unityTargetConfig,
                                             Lazy<DiscoTimeUtils> discoTimeUtils,
                                             Set<HtmlBuilder> elementHandlers,
                                             UnityFBConfigValuesProvider firebaseConfigValuesProvider,
                                             UnityUserSessionInfo userSessionInfo,
                                             ObjectToStringConverter elemConverter) {
        return new StoryAssembler(ctx, unityTargetConfig, discoTimeUtils, elementHandlers, firebaseConfigValuesProvider, userSessionInfo, elemConverter);
    }
}
