/*
 * Applies the de-CH locale to an activity at once, and again on each file update from the language
 * API, and then refreshes the window. The update listener is registered on ON_CREATE and removed
 * on ON_DESTROY.
 */
package ch.valneza.i12app.domain.locale

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.unitysdk.language.UnityMultiLanguageApi
import java.util.Locale
import javax.inject.Inject

class LanguageApiSetupInitializer @Inject constructor(
    private val unityMultiLanguageApi: UnityMultiLanguageApi,
    private val updateLocaleDelegate: UpdateLocaleDelegate
) {

    fun init(activity: FragmentActivity) {

        // One lambda instance is kept so that removal matches the listener that was added.
        val updateLanguageCallback = {
            if (!activity.isFinishing) {
                updateLocaleDelegate.applyLocale(activity, locale)
                unityMultiLanguageApi.updateUI(activity.window)
            }
        }

        updateLocaleDelegate.applyLocale(activity, locale)

        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                unityMultiLanguageApi.addOnFileUpdateListener(updateLanguageCallback)
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unityMultiLanguageApi.removeOnFileUpdateListener(updateLanguageCallback)
            }
        })
    }

    /**
     * A getter, so each read builds a new Locale.
     */
    private val locale
        get() = Locale("de", "CH")

}
