/*
 * Forwards gallery tracking events to listeners registered on this instance. On construction it
 * installs itself as the tenant of the injected base manager. Each tracking method then calls the
 * same method on every local listener, in the order they were added.
 */
package ch.valneza.i12app.domain.analytics.firebase

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject

@ActivityScope
class UnityTrackingManagerDelegate @Inject constructor(
    private val baseTrackingManager: UnityTrackingManager
) : UnityTrackingManager {

    init {
        // Register as tenant so gallery events are relayed to the local listeners
        baseTrackingManager.tenantTrackingManager = this
    }

    private var localTrackingListeners = mutableListOf<UnityTrackingManager>()

    fun addLocalTrackingListener(unityTrackingManager: UnityTrackingManager) {
        // The contains check keeps a listener from being added twice, so it receives each event
        // only once.
        if (!localTrackingListeners.contains(unityTrackingManager)) {
            localTrackingListeners.add(unityTrackingManager)
        }
    }

    fun removeLocalTrackingListener(unityTrackingManager: UnityTrackingManager) {
        // Removing a listener that was never added leaves the list unchanged.
        localTrackingListeners.remove(unityTrackingManager)
    }

    override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
        localTrackingListeners.forEach {
            it.trackFullscreenSlideshowCustomView(gallery)
        }
    }

    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        localTrackingListeners.forEach {
            it.trackGallerySwipe(
                article,
                slideShowId,
                lastPictureIndex,
                currentPictureIndex,
                isFullscreen
            )
        }
    }

    /**
     * The getter always returns null and the setter ignores its value, so this delegate never
     * holds a tenant of its own.
     */
    override var tenantTrackingManager: UnityTrackingManager?
        get() = null
        set(value) {}
}
