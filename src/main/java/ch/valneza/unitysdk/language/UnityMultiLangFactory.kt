/*
 * Builds AppCompat delegates that run every context they create through Restring, so string
 * lookups follow Restring's current locale and stored strings. Both builders pass wrapContext as
 * the wrapping function, and only buildDelegate also gives the delegate the base context.
 */
package ch.valneza.unitysdk.language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegateWrapper
import androidx.appcompat.app.ViewPumpAppCompatDelegate

import dev.b3nedikt.restring.Restring

import java.util.Locale

class UnityMultiLangFactory {

    companion object Factory {
        private const val DEFAULT = "default"

        /**
         * Fallback locale used when no language key is given or a requested language is not in the
         * available list.
         */
        val LOCALE_DEFAULT = Locale(DEFAULT)

        fun buildDelegate(baseDelegate: AppCompatDelegate, baseContext: Context): AppCompatDelegate = ViewPumpAppCompatDelegate(
            baseDelegate,
            baseContext,
            Factory::wrapContext
        )

        /**
         * Unlike buildDelegate, this takes no base context and uses the plain wrapper delegate.
         */
        fun buildSimpleAppCompatDelegate(baseDelegate: AppCompatDelegate, baseContext: Context): AppCompatDelegate = AppCompatDelegateWrapper(
            baseDelegate,
            Factory::wrapContext
        )

        // Restring wraps a plain ContextWrapper around the given context
        fun wrapContext(context: Context): Context =
            Restring.wrapContext(object : ContextWrapper(context) {})

        /**
         * Hands the resources to Restring so lookups through them use Restring's strings.
         */
        fun wrapResources(context: Context, resources: Resources): Resources =
            Restring.wrapResources(context, resources)
    }
}
