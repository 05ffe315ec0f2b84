package ch.valneza.unity.domain.usecases.analytics

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics

/**
 * The Google Analytics client id (&cid) of this install, sent as the app's CID in headers, cookies and URLs.
 */
object GoogleAnalyticsTracker {

    private const val TRACKING_ID = "UA-XXXXX-XX"

    @JvmStatic
    fun getClientId(context: Context): String? = try {
        GoogleAnalytics.getInstance(context).newTracker(TRACKING_ID)["&cid"]
    } catch (e: Exception) {
        null
    }
}
