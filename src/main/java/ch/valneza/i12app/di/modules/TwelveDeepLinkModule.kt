/*
 * Adds three deep-link handlers to the multibound Set<DeepLinkHandler>, so code that injects that
 * set receives them along with handlers contributed by other modules.
 */
package ch.valneza.i12app.di.modules

import ch.valneza.i12app.domain.deeplink.InternalArticleDeepLinkHandler
import ch.valneza.i12app.domain.deeplink.InternalShareArticleDeepLinkHandler
import ch.valneza.i12app.domain.deeplink.UrlProcessorDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class TwelveDeepLinkModule {

    @Binds
    @IntoSet
    abstract fun provideInternalArticleDeepLinkHandler(
        bind: InternalArticleDeepLinkHandler,
    ): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideInternalShareArticleDeepLinkHandler(
        bind: InternalShareArticleDeepLinkHandler,
    ): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideUrlProcessorDeepLinkHandler(
        bind: UrlProcessorDeepLinkHandler,
    ): DeepLinkHandler
}
