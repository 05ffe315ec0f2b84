package ch.valneza.i12app.domain.locale

import android.app.Activity
import android.content.res.Configuration
import java.util.Locale
import javax.inject.Inject

/**
 * Makes the locale the default and applies it to the activity's resources and the app's.
 */
class UpdateLocaleDelegate @Inject constructor() {

    fun applyLocale(activity: Activity, locale: Locale) {
        Locale.setDefault(locale)
        updateResources(activity.resources, locale)
        updateResources(activity.applicationContext.resources, locale)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(resources: android.content.res.Resources, locale: Locale) {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
