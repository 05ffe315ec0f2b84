package ch.valneza.unity.ui.di

import ch.valneza.unity.ui.navigation.deeplink.handlers.AppRefsHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.BrowserDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.CategoryDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.GenericProtocolsDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.PushSettingsDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.SocialNetworksDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryCmdDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.WindowOpenDeepLinkHandler
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * The SDK's deep-link handlers, into the set the DeepLinkDispatcher tries.
 */
@Module
abstract class DeepLinkModule {

    @Binds
    @IntoSet
    abstract fun provideBrowserDeepLinkHandler(bind: BrowserDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideWindowOpenDeepLinkHandler(bind: WindowOpenDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun providePushSettingsDeepLinkHandler(bind: PushSettingsDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideGenericProtocolsDeepLinkHandler(bind: GenericProtocolsDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideCategoryDeepLinkHandler(bind: CategoryDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideAppRefsHandler(bind: AppRefsHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideSocialNetworksDeepLinkHandler(bind: SocialNetworksDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideStoryDeepLinkHandler(bind: StoryDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideStoryCmdDeepLinkHandler(bind: StoryCmdDeepLinkHandler): DeepLinkHandler
}
