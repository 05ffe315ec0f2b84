/*
 * Keeps the state of the fullscreen slideshow and tells observers about slide changes and action
 * bar events through LiveData. A caller stores a SlideshowStateModel first. Each later
 * updateCurrentSlidePosition changes that same model in place and emits it. clearSlideshowInfo
 * drops both the model and the position LiveData.
 */
package ch.valneza.unitystory.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

import javax.inject.Inject

/**
 * class which is holding the current clicked image(s) id and position
 */
@AppScope
class SlideshowManager @Inject constructor() {

    private var selectedFullscreenSlideshowItem: SlideshowStateModel? = null
    private var fullscreenPositionChanged = MutableLiveData<SlideshowStateModel>()

    /* -----------------------------------------------------------------------
     * Action Events
     * ----------------------------------------------------------------------- */

    private val _actionBarEvent = OneShotMutableLiveData<InlineActionBarEvent>()
    val actionBarEvent: LiveData<InlineActionBarEvent>
        get() = _actionBarEvent

    fun performActionBarEvent(event: InlineActionBarEvent) {
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread.
        _actionBarEvent.postValue(event)
    }

    /* -----------------------------------------------------------------------
     * Slideshow Management
     * ----------------------------------------------------------------------- */

    fun getFullscreenPositionChangedData(): LiveData<SlideshowStateModel> = fullscreenPositionChanged

    fun setFullscreenSlideshowModel(slideshowStateModel: SlideshowStateModel?) {
        this.selectedFullscreenSlideshowItem = slideshowStateModel
    }

    fun getFullscreenSlideshowModel(): SlideshowStateModel? {
        return selectedFullscreenSlideshowItem
    }

    fun clearSlideshowInfo() {
        // The LiveData is replaced rather than reset, so observers still attached to the old
        // instance get no further updates; they must fetch getFullscreenPositionChangedData again.
        fullscreenPositionChanged = MutableLiveData()
        selectedFullscreenSlideshowItem = null
    }

    /**
     * updates the position state
     */
    fun updateCurrentSlidePosition(newPosition: Int) {
        // When no model is set, both assignments are skipped and null is emitted.
        selectedFullscreenSlideshowItem?.currentSlidePosition = newPosition
        // The position is one-based: position 1 selects slides[0], while 0 or a value past the end
        // gives a null currentImage.
        selectedFullscreenSlideshowItem?.currentImage =
            selectedFullscreenSlideshowItem?.slides?.getOrNull(newPosition - 1)

        // Setting value directly must happen on the main thread.
        fullscreenPositionChanged.value = selectedFullscreenSlideshowItem
    }

    companion object {
        @Volatile
        private var INSTANCE: SlideshowManager? = null

        fun getInstance(): SlideshowManager {
            // Double-checked locking creates at most one instance here, and Volatile makes the
            // write visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SlideshowManager().also {
                    INSTANCE = it
                }
            }
        }
    }

}
