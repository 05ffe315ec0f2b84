/*
 * Builds and caches the Piano integration's controllers, preferences, network service and helpers
 * from the listeners, parameters and HTTP client passed to init. Each provide method creates its
 * object on first call, wiring it from other provide methods, and most keep the result in a field
 * so later calls return the same instance. provideOIDCParametersProvider and
 * providePianoWebViewUtils build a new object on every call. init must run before any provider
 * that reads application, parameters, the listeners or okHttpClient, because those lateinit fields
 * throw when read unset.
 */
package ch.valneza.unity.piano.di

import android.app.Application

import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.data.local.PianoEventsPreferences
import ch.valneza.unity.piano.data.network.PianoRetrofitProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.domain.piano.PianoPurchaseTracker
import ch.valneza.unity.piano.misc.PianoMapper
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener

import com.google.gson.Gson

import io.piano.android.api.PianoClient

import okhttp3.OkHttpClient

import timber.log.Timber

class PianoServiceLocator {

  /**
   * Set by init or setInitialized; none of the provide methods check it, so it only reports state
   * to callers.
   */
  private var isInitialized: Boolean = false
  /**
   * A null field means the object has not been built yet, and its provide method creates and
   * stores one on the next call.
   */
  private var oidcLoginController: OIDCLoginController? = null
  private var pianoComposeController: PianoComposeController? = null
  private var pianoEntitlementController: PianoEntitlementController? = null
  private var pianoEntitlementTokenProvider: PianoEntitlementTokenProvider? = null
  private var remoteConfigParametersProvider: PianoRemoteConfigParametersProvider? = null
  private var pianoEventsLogger: PianoEventsLogger? = null
  private var webViewUtils: PianoWebViewUtils? = null
  private var pianoClient: PianoClient? = null

  /**
   * Assigned in init; reading any of these earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var application: Application
  private lateinit var gson: Gson

  /**
   * Created lazily by the provide methods, which test ::field.isInitialized before building.
   */
  private lateinit var oidcPreferences: OIDCPreferences
  private lateinit var pianoEventsPreferences: PianoEventsPreferences
  private lateinit var pianoService: PianoService
  private lateinit var pianoMapper: PianoMapper
  private lateinit var pianoObjectToStringConverter: PianoObjectToStringConverter

  private lateinit var parameters: PianoConfigParameters
  private lateinit var pianoAppStatusListener: PianoAppStatusListener
  /**
   * Public, unlike the other listeners, so callers can read the overlay listener and strings
   * provider straight from the locator after init.
   */
  lateinit var pianoOverlayListener: PianoOverlayListener
  private lateinit var oidcStateListener: PianoOIDCStateListener
  lateinit var pianoConfigStringsProvider: PianoConfigStringsProvider

  private lateinit var okHttpClient: OkHttpClient

  fun isInitialized() = isInitialized
  fun setInitialized(isInitialized: Boolean) {
    this.isInitialized = isInitialized
  }

  /**
   * Stores the inputs and clears only the cached login controller. Other cached objects, such as
   * pianoService or the compose and entitlement controllers, keep what they were built with before
   * this call.
   */
  fun init(
    context: Application,
    pianoConfigStringsProvider: PianoConfigStringsProvider,
    pianoOIDCStateListener: PianoOIDCStateListener,
    pianoOverlayListener: PianoOverlayListener,
    pianoAppStatusListener: PianoAppStatusListener,
    parameters: PianoConfigParameters,
    okHttpClient: OkHttpClient
  ) {
    Timber.d("PSL init $okHttpClient")
    application = context
    this.pianoConfigStringsProvider = pianoConfigStringsProvider
    this.parameters = parameters
    this.okHttpClient = okHttpClient
    oidcStateListener = pianoOIDCStateListener
    this.pianoOverlayListener = pianoOverlayListener
    this.pianoAppStatusListener = pianoAppStatusListener
    // Forces the next provideOIDCLoginController call to build a fresh controller that uses the
    // listener just passed in. Controllers cached earlier still hold the previous login
    // controller.
    oidcLoginController = null
    isInitialized = true
  }

  private fun provideGson(): Gson {
    if (!(::gson.isInitialized)) {
      gson = Gson()
    }
    return gson
  }

  fun providePianoMapper(): PianoMapper {
    if (!(::pianoMapper.isInitialized)) {
      pianoMapper = PianoMapper(provideObjectToStringConverter())
    }
    return pianoMapper
  }

  private fun provideOIDCPreferences(): OIDCPreferences {
    if (!(::oidcPreferences.isInitialized)) {
      // The outer check skips the lock once the preferences exist. The inner check stops a second
      // thread that waited on the lock from creating another instance.
      synchronized(this) {
        if(!(::oidcPreferences.isInitialized)) {
          oidcPreferences = OIDCPreferences(application)
        }
      }
    }
    return oidcPreferences
  }

  private fun providePianoEventsPreferences(): PianoEventsPreferences {
    if (!(::pianoEventsPreferences.isInitialized)) {
      pianoEventsPreferences = PianoEventsPreferences(application)
    }
    return pianoEventsPreferences
  }

  fun provideObjectToStringConverter(): PianoObjectToStringConverter {
    if (!(::pianoObjectToStringConverter.isInitialized)) {
      pianoObjectToStringConverter = PianoObjectToStringConverter(provideGson())
    }
    return pianoObjectToStringConverter
  }

  fun provideOIDCService(): PianoService {
    Timber.d("PSL provideOIDCService $okHttpClient")
    if (!(::pianoService.isInitialized)) {
      // The Retrofit service is bound to whichever okHttpClient is set at the first call. A later
      // init with another client does not replace it.
      pianoService = PianoRetrofitProvider.provideRetrofit(okHttpClient).create(PianoService::class.java)
    }
    return pianoService
  }

  fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider {
    // The field is a mutable var, so the compiler cannot smart-cast it after the null check, hence
    // the !!.
    return if (remoteConfigParametersProvider != null) remoteConfigParametersProvider!!
    else {
      PianoRemoteConfigParametersProvider(
        pianoConfigStringsProvider = pianoConfigStringsProvider,
        objectToStringConverter = provideObjectToStringConverter(),
        pianoConfigParameters = parameters,
        pianoOIDCStateListener = oidcStateListener
      ).also { this.remoteConfigParametersProvider = it }
    }
  }

  /**
   * Building this controller first builds or fetches the preferences, service, converter, remote
   * config provider and events logger. It also creates a new OIDCParametersProvider, which is not
   * cached.
   */
  fun provideOIDCLoginController(): OIDCLoginController {
    return if (oidcLoginController != null) oidcLoginController!!
    else {
      OIDCLoginController(
        oidcPreferences = provideOIDCPreferences(),
        pianoService = provideOIDCService(),
        objectToStringConverter = provideObjectToStringConverter(),
        remoteConfigParametersProvider = provideRemoteConfigParameters(),
        listener = oidcStateListener,
        oidcParametersProvider = provideOIDCParametersProvider(),
        pianoEventsLogger = providePianoEventsLogger(),
        application = application
      ).also { oidcLoginController = it }
    }
  }

  /**
   * The entitlement controller is built before the purchase tracker, and it calls
   * provideOIDCLoginController itself. As a result, the entitlement controller, the tracker and
   * the compose controller all share one cached login controller. The PianoPurchaseTracker is
   * created inline and exists only inside this compose controller.
   */
  fun providePianoComposeController(): PianoComposeController {
    return if (pianoComposeController != null) pianoComposeController!!
    else {
      PianoComposeController(
        context = application,
        remoteConfigParametersProvider = provideRemoteConfigParameters(),
        pianoConfigParameters = parameters,
        pianoEntitlementController = providePianoEntitlementController(),
        pianoEventsLogger = providePianoEventsLogger(),
        pianoPurchaseTracker = PianoPurchaseTracker(
          remoteConfigParametersProvider = provideRemoteConfigParameters(),
          pianoClient = providePianoClient(),
          oidcLoginController = provideOIDCLoginController(),
          oidcParametersProvider = provideOIDCParametersProvider(),
          pianoEventsLogger = providePianoEventsLogger()
        ),
        pianoAppStatusListener = pianoAppStatusListener,
        oidcLoginController = provideOIDCLoginController(),
        pianoRemoteConfigParametersProvider = provideRemoteConfigParameters()
      ).also { pianoComposeController = it }
    }
  }

  /**
   * Created with no arguments on first use and reused afterwards. Only the purchase tracker takes
   * it.
   */
  private fun providePianoClient(): PianoClient {
    if (pianoClient == null) {
      pianoClient = PianoClient()
    }
    return pianoClient!!
  }

  /**
   * Requires init, since it reads parameters and application and, through the login controller,
   * the OIDC listener.
   */
  fun providePianoEntitlementController(): PianoEntitlementController {
    return if (pianoEntitlementController != null) pianoEntitlementController!!
    else {
      PianoEntitlementController(
        OIDCLoginController = provideOIDCLoginController(),
        pianoService = provideOIDCService(),
        remoteConfigParametersProvider = provideRemoteConfigParameters(),
        objectToStringConverter = provideObjectToStringConverter(),
        oidcPreferences = provideOIDCPreferences(),
        pianoConfigParameters = parameters,
        application = application
      ).also { pianoEntitlementController = it }
    }
  }

  /**
   * Wraps the cached entitlement controller, building that controller and its login controller on
   * first use if needed.
   */
  fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider {
    return if (pianoEntitlementTokenProvider != null) pianoEntitlementTokenProvider!!
    else {
      PianoEntitlementTokenProvider(pianoEntitlementController = providePianoEntitlementController())
        .also { pianoEntitlementTokenProvider = it }
    }
  }

  /**
   * Not cached, so every caller gets its own instance. One compose controller build, for example,
   * creates separate instances for the login controller and for the tracker, all reading the same
   * cached remote config provider.
   */
  fun provideOIDCParametersProvider(): OIDCParametersProvider {
    return OIDCParametersProvider(
      provider = provideRemoteConfigParameters(),
      pianoConfigParameters = parameters,
      pianoAppStatusListener = pianoAppStatusListener
    )
  }

  /**
   * One logger, backed by the events preferences, is shared by the login controller, the compose
   * controller and the purchase tracker.
   */
  fun providePianoEventsLogger(): PianoEventsLogger {
    return if (pianoEventsLogger != null) pianoEventsLogger!!
    else {
      PianoEventsLogger(preferences = providePianoEventsPreferences())
        .also { pianoEventsLogger = it }
    }
  }

  /**
   * A new utils object is made on each call, but it reuses the cached entitlement and login
   * controllers.
   */
  fun providePianoWebViewUtils(): PianoWebViewUtils {
    return PianoWebViewUtils(
      pianoEntitlementController = providePianoEntitlementController(),
      oidcLoginController = provideOIDCLoginController()
    )
  }
}
