/*
 * Runs as an androidx.startup initializer that starts Firebase and configures Remote Config. When
 * the gcmSenderId resource is empty, Firebase starts with the default options from resources.
 * Otherwise the resource options are copied into a new builder and only the sender id is
 * overridden. Remote Config then gets a minimum fetch interval and in-app defaults from an XML
 * resource. It depends on no other initializer and returns a placeholder object.
 */
package ch.valneza.i12app.misc.appinitializers

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import ch.valneza.i12app.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

@Keep
class FirebaseInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        
        // Initialize Firebase with the app
        // Update values if they doesn't match with google services file values
        val senderId = context.getString(R.string.gcmSenderId)
        if (senderId.isEmpty()) {
            FirebaseApp.initializeApp(context)
        } else {
            // When fromResource yields null, this branch initializes no FirebaseApp.
            FirebaseOptions.fromResource(context)?.let { options ->
                val firebaseOptions = FirebaseOptions.Builder()
                    .setGcmSenderId(senderId)
                    .setApiKey(options.apiKey)
                    .setApplicationId(options.applicationId)
                    .setDatabaseUrl(options.databaseUrl)
                    .setGaTrackingId(options.gaTrackingId)
                    .setProjectId(options.projectId)
                    .setStorageBucket(options.storageBucket)
                    .build()

                FirebaseApp.initializeApp(context, firebaseOptions)
            }
        }

        // Neither Remote Config task is awaited, so create returns before the settings and
        // defaults are applied.
        FirebaseRemoteConfig.getInstance()
            .setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL)
                    .build()
            )

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)

        return Any()
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()

    companion object {
        // Fifteen minutes in seconds: 15 * 60 = 900. The outer SECONDS.toSeconds leaves the value
        // unchanged.
        private val FETCH_INTERVAL = TimeUnit.SECONDS.toSeconds(15 * TimeUnit.MINUTES.toSeconds(1))
    }
}
