/*
 * Switches the slideshow caption between VISIBLE and GONE on each slide tap and publishes the new
 * state through captionVisibilityState. The fullscreen slideshow model and the current slide
 * position are read and written through SlideshowManager.getInstance(), so that data is held
 * outside this view model.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.VisibilityState
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.SlideshowStateModel

import javax.inject.Inject

class SlideshowDetailsViewModel @Inject constructor(
    private val trackingManager: UnityTrackingManager
) : ViewModel() {

    /**
     * Mirrors the last published state. The LiveData starts with no value while this field starts
     * at VISIBLE, so the first tap publishes GONE.
     */
    private var currentCaptionVisibilityState: VisibilityState = VisibilityState.VISIBLE

    val captionVisibilityState: MutableLiveData<VisibilityState> = MutableLiveData()
    private val slideshowManager: SlideshowManager = SlideshowManager.getInstance()

    var slideshowStateModel: SlideshowStateModel?
        get() = SlideshowManager.getInstance().getFullscreenSlideshowModel()
        set(value) = SlideshowManager.getInstance().setFullscreenSlideshowModel(value)

    /**
     * Any state other than VISIBLE or GONE leaves both the field and the LiveData unchanged.
     */
    fun slideItemClicked(){
        if (this.currentCaptionVisibilityState == VisibilityState.VISIBLE) {
            updateCaptionVisibilityState(VisibilityState.GONE)
        } else if (this.currentCaptionVisibilityState == VisibilityState.GONE) {
            updateCaptionVisibilityState(VisibilityState.VISIBLE)
        }
    }

    private fun updateCaptionVisibilityState(visibilityState: VisibilityState) {
        captionVisibilityState.value = visibilityState
        currentCaptionVisibilityState = visibilityState
    }
    fun updateCurrentSlidePosition(newPosition: Int) {
        slideshowManager.updateCurrentSlidePosition(newPosition)
    }

}
