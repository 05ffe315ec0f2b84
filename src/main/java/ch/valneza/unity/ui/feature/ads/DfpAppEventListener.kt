package ch.valneza.unity.ui.feature.ads

import com.google.android.gms.ads.admanager.AppEventListener
import java.lang.ref.WeakReference

/**
 * Passes the app events of an Ad Manager creative on to its slot, held weakly.
 */
class DfpAppEventListener(private val adView: WeakReference<UnityBaseAdView>) : AppEventListener {

    override fun onAppEvent(name: String?, info: String?) {
        val view = adView.get() ?: return
        when (name) {
            EVENT_CLOSE_AD -> view.closeAd()
            EVENT_HREF -> view.setHref(info)
            EVENT_AD_TITLE -> {
                view.setAdTitleText(info)
                view.updateAdTitleVisibility()
            }
        }
    }

    companion object {
        const val EVENT_CLOSE_AD = "closeAd"
        const val EVENT_HREF = "href"
        const val EVENT_AD_TITLE = "adTitle"
    }
}
