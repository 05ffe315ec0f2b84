package ch.valneza.unity.ui.feature.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Pauses, resumes and destroys the ad views registered with it as the lifecycle it observes moves.
 * Views are held weakly.
 */
class AdStateManager @Inject constructor() : LifecycleEventObserver {

    private val adViews = mutableListOf<WeakReference<UnityBaseAdView>>()

    fun addAdViewForStateTracking(view: UnityBaseAdView) {
        adViews.removeAll { it.get() == null || it.get() === view }
        adViews.add(WeakReference(view))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> forEachView { it.resume() }
            Lifecycle.Event.ON_PAUSE -> forEachView { it.pause() }
            Lifecycle.Event.ON_DESTROY -> {
                forEachView { it.destroy() }
                adViews.clear()
            }
            else -> Unit
        }
    }

    private fun forEachView(action: (UnityBaseAdView) -> Unit) =
        adViews.mapNotNull { it.get() }.forEach(action)
}
