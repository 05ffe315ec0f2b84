/*
 * Holds one process-wide PianoServiceLocator and hands out the controllers, providers and helpers
 * that it builds. init first discards any existing locator and initializes PianoDateUtils with the
 * Application. It then lazily creates a fresh locator and passes it the config strings, listeners,
 * config parameters and OkHttpClient. Every provide* call forwards to the current locator,
 * creating one if none is held. A call made before init or after deInit therefore gets a locator
 * that has not been through init.
 */
package ch.valneza.unity.piano.api

import android.annotation.SuppressLint
import android.app.Application
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.di.PianoServiceLocator
import ch.valneza.unity.piano.domain.entitlement.PianoDateUtils
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoMapper
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener
import okhttp3.OkHttpClient

object Piano {

    /**
     * The locator lives in a static object field and receives the Application in init, so the lint
     * check for static context leaks is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    private var serviceLocatorInstance: PianoServiceLocator? = null

    // Lazily creates the service locator on first access
    val serviceLocator: PianoServiceLocator
        /**
         * The getter's JVM name is set to serviceLocator because the default name,
         * getServiceLocator, would clash with the explicit function below.
         */
        @JvmName("serviceLocator") get() = serviceLocatorInstance ?: PianoServiceLocator().also { serviceLocatorInstance = it }

    /**
     * The same locator as serviceLocator, for callers that ask through a getter.
     */
    fun getServiceLocator(): PianoServiceLocator = serviceLocator

    fun init(
        context: Application,
        pianoConfigStringsProvider: PianoConfigStringsProvider,
        pianoOIDCStateListener: PianoOIDCStateListener,
        pianoOverlayListener: PianoOverlayListener,
        pianoAppStatusListener: PianoAppStatusListener,
        type: PianoConfigParameters, okHttpClient: OkHttpClient
    ) {
        // Dropping the old locator first means each init works on a newly created locator, never
        // on one left over from an earlier init.
        deInit()
        PianoDateUtils.init(context)
        serviceLocator.init(
            context,
            pianoConfigStringsProvider,
            pianoOIDCStateListener,
            pianoOverlayListener,
            pianoAppStatusListener,
            type,
            okHttpClient
        )
    }

    /**
     * Only clears the reference, so the next access to serviceLocator builds a new, uninitialized
     * locator.
     */
    fun deInit() {
        serviceLocatorInstance = null
    }

    fun provideOIDCController(): OIDCLoginController {
        return serviceLocator.provideOIDCLoginController()
    }

    fun providePianoMapper(): PianoMapper {
        return serviceLocator.providePianoMapper()
    }

    fun providePianoComposeController(): PianoComposeController {
        return serviceLocator.providePianoComposeController()
    }

    fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider {
        return serviceLocator.provideRemoteConfigParameters()
    }

    fun providePianoEntitlementController(): PianoEntitlementController {
        return serviceLocator.providePianoEntitlementController()
    }


    fun provideOIDCParametersProvider(): OIDCParametersProvider {
        return serviceLocator.provideOIDCParametersProvider()
    }

    fun providePianoEventsLogger(): PianoEventsLogger {
        return serviceLocator.providePianoEventsLogger()
    }

    fun providePianoWebViewUtils(): PianoWebViewUtils {
        return serviceLocator.providePianoWebViewUtils()
    }

    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider {
        return serviceLocator.providePianoEntitlementTokenProvider()
    }

    /**
     * Reads the backing field rather than serviceLocator, so asking never creates a locator. It
     * returns false when none is held.
     */
    fun isInitialized(): Boolean = serviceLocatorInstance?.isInitialized() == true
}
