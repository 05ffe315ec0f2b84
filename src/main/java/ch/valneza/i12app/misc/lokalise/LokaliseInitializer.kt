/*
 * Starts the multi-language SDK for the given application, using "de" as the language code and
 * null as the third argument.
 */
package ch.valneza.i12app.misc.lokalise

import android.app.Application
import ch.valneza.unitysdk.language.UnityMultiLanguageApi
import javax.inject.Inject

class LokaliseInitializer @Inject constructor(
    private val unityMultiLang: UnityMultiLanguageApi
) {

    fun init(application: Application) {
        unityMultiLang.init(application, "de", null)
    }
}
