/*
 * Puts the Piano paywall components into the app's Dagger graph without building any of them: each
 * provider asks one injected PaywallPianoInitializer for its object. Because every provider is
 * marked @AppScope, Dagger calls the matching initializer method at most once per scoped component
 * and hands the same instance to every later consumer. All seven bindings need a
 * PaywallPianoInitializer binding in the same graph.
 */
package ch.valneza.i12app.di.modules

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoWebViewUtils

import dagger.Module
import dagger.Provides

/**
 * As a Kotlin object, the module needs no instance to be passed in when the component is created.
 */
@Module
object PaywallPianoModule {

    @Provides
    @AppScope
    fun provideRemoteConfigParametersProvider(
        paywallPianoInitializer: PaywallPianoInitializer,
    ): PianoRemoteConfigParametersProvider = paywallPianoInitializer.provideRemoteConfigParameters()

    /**
     * Dagger keys this binding by its return type, OIDCLoginController, so requests for that type
     * land here whatever the function is called.
     */
    @Provides
    @AppScope
    fun provideOIDCService(
        paywallPianoInitializer: PaywallPianoInitializer,
    ): OIDCLoginController = paywallPianoInitializer.provideOIDCController()

    @Provides
    @AppScope
    fun providePianoComposeController(
        paywallPianoInitializer: PaywallPianoInitializer,
    ): PianoComposeController = paywallPianoInitializer.providePianoComposeController()

    @Provides
    @AppScope
    fun providePianoEntitlementController(
        paywallPianoInitializer: PaywallPianoInitializer,
    ): PianoEntitlementController = paywallPianoInitializer.providePianoEntitlementController()

    @Provides
    @AppScope
    fun provideOIDCParametersProvider(
        paywallPianoInitializer: PaywallPianoInitializer,
    ): OIDCParametersProvider = paywallPianoInitializer.provideOIDCParametersProvider()

    @Provides
    @AppScope
    fun providePianoWebViewUtils(
        paywallPianoInitializer: PaywallPianoInitializer,
    ): PianoWebViewUtils = paywallPianoInitializer.providePianoWebViewUtils()

    @Provides
    @AppScope
    fun providePianoEventsLogger(
        paywallPianoInitializer: PaywallPianoInitializer,
    ): PianoEventsLogger = paywallPianoInitializer.providePianoEventsLogger()
}
