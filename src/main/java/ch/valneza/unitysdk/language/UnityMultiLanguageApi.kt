/*
 * Sets up runtime language switching on top of Restring, Reword and ViewPump. init stores the
 * replacement prefix, starts Restring, installs the Reword interceptor into ViewPump and then
 * selects the starting language. switchLanguage only accepts languages that the preferences list
 * as available, and updateUI reapplies the current locale and rewords the activity's content view.
 * On construction, the auto-update handler is registered as a process lifecycle observer, and
 * file-update listeners are passed through to it.
 */
package ch.valneza.unitysdk.language

import android.app.Application
import android.view.Window

import androidx.appcompat.widget.ContentFrameLayout
import androidx.lifecycle.ProcessLifecycleOwner

import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler

import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.viewpump.ViewPump

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

@AppScope
class UnityMultiLanguageApi @Inject constructor(
    private val lifecycleHandler: MultiLanguageAutoUpdateCycleHandler,
    private val localDataRepository: FirebaseFilePrefs,
    appDispatchers: AppDispatchers
) {

    private val coroutineMainScope = CoroutineScope(appDispatchers.main)

    init {
        initLifeCycleOwner()
    }

    fun init(application: Application, initialLanguage: String, replacementPrefix: String? = null) {
        localDataRepository.prefixReplacement = replacementPrefix
        // Restring is set up before switchLanguage below sets a locale on it.
        Restring.init(application)
        ViewPump.init(RewordInterceptor)
        switchLanguage(initialLanguage)
    }

    fun updateUI(window: Window) {
        try {
            // Checks the current language against the available list again; for example, "fr"
            // missing from a non-empty list falls back to the default locale.
            switchLanguage(Restring.getLocale().language)
            with(window) {
                Reword.reword(
                    decorView.findViewById<ContentFrameLayout>(android.R.id.content)
                )
            }
        } catch (ex: Throwable) {
            // Any failure here, such as a missing content view, is only logged.
            Timber.d(ex)
        }
    }

    /**
     * The key is lowercased first, so "DE" matches "de"; an unknown key with an empty available
     * list leaves the locale unchanged.
     */
    fun switchLanguage(langKey: String?) {
        if (langKey == null) {
            Restring.setLocale(UnityMultiLangFactory.LOCALE_DEFAULT)
        } else {
            val newLangKey = langKey.lowercase(Locale.ENGLISH)
            if (localDataRepository.getAvailableLanguages().contains(newLangKey)) {
                Restring.setLocale(Locale(newLangKey))
            } else if (localDataRepository.getAvailableLanguages().size > 0) {
                // Unknown language: fall back to the default strings
                Restring.setLocale(UnityMultiLangFactory.LOCALE_DEFAULT)
            }
        }
    }

    fun addOnFileUpdateListener(callback: () -> Unit) {
        lifecycleHandler.addOnFileUpdateListener(callback)
    }

    fun removeOnFileUpdateListener(callback: () -> Unit) {
        lifecycleHandler.removeOnFileUpdateListener(callback)
    }

    private fun initLifeCycleOwner() {
        val handler = lifecycleHandler
        // Lifecycle observers must be added on the main thread, so the registration is launched on
        // the main dispatcher.
        coroutineMainScope.launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(handler)
        }
    }
}
