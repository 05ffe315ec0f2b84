/*
 * Builds StoryHtmlUseCase objects for Dagger from ten providers, one for each constructor
 * argument. The constructor, or create, stores the providers. get then asks each provider for a
 * value and hands all ten to newInstance, which calls the StoryHtmlUseCase constructor.
 * newInstance can also be called directly with ready values, bypassing the providers. The factory
 * holds no other state and caches nothing, so each get yields a new use case.
 */
package ch.valneza.unitystory.domain;

import android.content.Context;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitystory.domain.elements.StoryAssembler;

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
public final class StoryHtmlUseCase_Factory implements Factory<StoryHtmlUseCase> {
    // The ten provider fields are set once in the constructor and never reassigned. Their order
    // mirrors the parameter order of newInstance and of the StoryHtmlUseCase constructor.
    private final Provider<DeviceConfiguration> deviceConfigurationProvider;

    private final Provider<StoryAssembler> storyAssemblerProvider;

    private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    private final Provider<UnityRepository> unityStoryRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<AppDispatchers> appDispatchersProvider;

    private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

    private final Provider<UnityTargetConfig> unityTargetConfigProvider;

    private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

    private final Provider<Context> contextProvider;

    public StoryHtmlUseCase_Factory(
            Provider<DeviceConfiguration> deviceConfigurationProvider,
            Provider<StoryAssembler> storyAssemblerProvider,
            Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
            Provider<UnityRepository> unityStoryRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<AppDispatchers> appDispatchersProvider,
            Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
            Provider<UnityTargetConfig> unityTargetConfigProvider,
            Provider<UnityUserSessionInfo> userSessionInfoProvider,
            Provider<Context> contextProvider) {
        this.deviceConfigurationProvider = deviceConfigurationProvider;
        this.storyAssemblerProvider = storyAssemblerProvider;
        this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
        this.unityStoryRepositoryProvider = unityStoryRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.fbConfigValuesProvider = fbConfigValuesProvider;
        this.unityTargetConfigProvider = unityTargetConfigProvider;
        this.userSessionInfoProvider = userSessionInfoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public StoryHtmlUseCase get() {
        // Java evaluates arguments left to right, so the providers are queried in the listed
        // order, device configuration first and context last. If one throws, the later ones are
        // not called and no use case is built. Each call queries all ten again, so a provider that
        // returns new objects gives every use case its own.
        return newInstance(
                deviceConfigurationProvider.get(),
                storyAssemblerProvider.get(),
                unityPreferenceUtilsProvider.get(),
                unityStoryRepositoryProvider.get(),
                networkUtilsProvider.get(),
                appDispatchersProvider.get(),
                fbConfigValuesProvider.get(),
                unityTargetConfigProvider.get(),
                userSessionInfoProvider.get(),
                contextProvider.get());
    }

    // Equivalent to the constructor and adds no checks. A null provider is accepted here and fails
    // only when get calls it.
    public static StoryHtmlUseCase_Factory create(Provider<DeviceConfiguration> deviceConfigurationProvider, Provider<StoryAssembler> storyAssemblerProvider, Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider, Provider<UnityRepository> unityStoryRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityUserSessionInfo> userSessionInfoProvider, Provider<Context> contextProvider) {
        return new StoryHtmlUseCase_Factory(deviceConfigurationProvider, storyAssemblerProvider, unityPreferenceUtilsProvider, unityStoryRepositoryProvider, networkUtilsProvider, appDispatchersProvider, fbConfigValuesProvider, unityTargetConfigProvider, userSessionInfoProvider, contextProvider);
    }

    // Builds the use case straight from values without any provider. Arguments are forwarded in
    // the order received. Because all ten parameter types differ, a mismatch with the
    // StoryHtmlUseCase constructor shows up as a compile error rather than as swapped values.
    public static StoryHtmlUseCase newInstance(DeviceConfiguration deviceConfiguration,
                                               StoryAssembler storyAssembler,
                                               UnityPreferenceUtils unityPreferenceUtils,
                                               UnityRepository unityStoryRepository,
                                               NetworkUtils networkUtils,
                                               AppDispatchers appDispatchers,
                                               UnityFBConfigValuesProvider fbConfigValuesProvider,
                                               UnityTargetConfig unityTargetConfig,
                                               UnityUserSessionInfo userSessionInfo,
                                               Context context) {
        return new StoryHtmlUseCase(deviceConfiguration, storyAssembler, unityPreferenceUtils, unityStoryRepository, networkUtils, appDispatchers, fbConfigValuesProvider, unityTargetConfig, userSessionInfo, context);
    }
}
