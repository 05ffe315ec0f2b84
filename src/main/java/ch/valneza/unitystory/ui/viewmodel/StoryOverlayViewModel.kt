/*
 * Holds UI state for a story overlay: header and subheader texts, story id, community status and
 * layout measurements. Connectivity listening is delegated to the injected
 * ConnectivityListenerDelegate through Kotlin interface delegation.
 */
package ch.valneza.unitystory.ui.viewmodel

import android.graphics.Rect
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import javax.inject.Inject

class StoryOverlayViewModel @Inject constructor(
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
):ViewModel() , ConnectivityListenerDelegate by connectivityListenerDelegate {
    val headerText = MutableLiveData<String>()
    val subHeaderText = MutableLiveData<String>()
    var communityStatus: LiveData<StoryCommunityStatus>? = null
    var storyId: String? = null
    var articleRect = Rect()
    var headerPos = 0
    var tabHeight = 0

    /**
     * Sets LiveData values directly, so it must be called on the main thread.
     */
    fun setStoryDetail(id: String?, text: String?, subTitle: String?) {
        this.storyId = id
        this.headerText.value = text
        this.subHeaderText.value = subTitle
    }

    /**
     * True only when the header text is non-null and non-empty, as after setStoryDetail with a
     * title.
     */
    fun isStoryDetail(): Boolean {
        return !TextUtils.isEmpty(headerText.value)
    }

}
