/*
 * Holds the utm_source, utm_medium and utm_campaign values and a referrer taken from a dynamic
 * link. All four fields are cleared on every process-wide ON_PAUSE, so they last only while the
 * app stays in the foreground.
 */
package ch.valneza.i12app.domain.analytics.firebase

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.di.ActivityScope
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class FirebaseCampaignParametersStorage @Inject constructor() {

    /**
     * The observer lambda runs only on later lifecycle events, so the property initializers
     * declared below have already run when it assigns null.
     */
    init {
        // campaign parameters only live until the app goes to background
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    source = null
                    medium = null
                    campaign = null
                    referrer = null
                }
            }
        )
    }
    var source: String? = null
    var medium: String? = null
    var campaign: String? = null
    var referrer: String? = null

    /**
     * Every field is overwritten on each call, so a link without a utm parameter sets that field
     * to null instead of keeping the earlier value.
     */
    fun proceedDynamicLink(deepLink: Uri, referrer: String?) {
        source = deepLink.getQueryParameter("utm_source")
        this.referrer = referrer
        Timber.d("source $source")
        campaign = deepLink.getQueryParameter("utm_campaign")
        medium = deepLink.getQueryParameter("utm_medium")
    }
}
