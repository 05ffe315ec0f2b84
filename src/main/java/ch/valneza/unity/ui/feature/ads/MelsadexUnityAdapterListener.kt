package ch.valneza.unity.ui.feature.ads

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * Ties a banner slot to its ad request through a key that goes into the request's in-read
 * mediation settings. detach lets go of the slot when its request is replaced.
 */
class MelsadexUnityAdapterListener(
    val adUnitId: String,
    private val unityAdView: WeakReference<UnityAdView>
) {
    val key: Int = nextKey.incrementAndGet()

    fun detach() = unityAdView.clear()

    companion object {
        private val nextKey = AtomicInteger()
    }
}
