/*
 * Provides the Firebase Remote Config instance, initializing the default Firebase app when the
 * host app has not done so. It then builds the singleton config values provider from that
 * instance, the converter, the data config and the preferences helper.
 */
package ch.valneza.unitysdk.di.modules

import android.app.Application
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UnityFirebaseModule {

    @Singleton
    @Provides
    fun provideFirebaseRemoteConfig(application: Application): FirebaseRemoteConfig {

        // getInstance throws IllegalStateException when no default FirebaseApp exists. The
        // fallback initializes one from the application and logs any failure to do so. It then
        // calls getInstance again outside any try, so a second failure reaches Dagger.
        try {
            return FirebaseRemoteConfig.getInstance()
        } catch (e: IllegalStateException) {
            // Firebase is not initialized in app, trying to manually initialize it
            try {
                FirebaseApp.initializeApp(application)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            return FirebaseRemoteConfig.getInstance()
        }
    }

    @Singleton
    @Provides
    fun getUnityFBConfigProvider(firebaseRemoteConfig: FirebaseRemoteConfig,
                                 objectToStringConverter: ObjectToStringConverter,
                                 unityDataConfig: UnityDataConfig,
                                 preferenceUtils: UnityPreferenceUtils
                                 ): UnityFBConfigValuesProvider {
        return UnityFBConfigValuesProvider(objectToStringConverter,
            firebaseRemoteConfig,
            unityDataConfig,
            preferenceUtils)
    }


}
