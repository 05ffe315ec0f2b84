package ch.valneza.unity.domain.usecases.analytics

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics

/**
 * The install's analytics client id, sent to the app's web pages as cid.
 */
object GoogleAnalyticsTracker {

    private const val CLIENT_ID_KEY = "&cid"

    @JvmStatic
    fun getClientId(context: Context): String? =
        GoogleAnalytics.getInstance(context).newTracker("").get(CLIENT_ID_KEY)
}
