/*
 * Base activity that wraps its context with LokaliseContextWrapper, falling back to the plain
 * context when wrapping throws LokaliseInitException.
 */
package ch.valneza.unity.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.lokalise.sdk.LokaliseContextWrapper
import com.lokalise.sdk.utils.LokaliseInitException

open class UnityBaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        try {
            super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
        } catch (exception: LokaliseInitException) {
            super.attachBaseContext(newBase)
        }
    }

    /**
     * Lets subclasses attach a context through AppCompatActivity directly, skipping the Lokalise
     * wrapper.
     */
    protected fun attachContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

}
