/*
 * Turns reports of fully visible list positions into comment tracking events. Callers post each
 * new visible range into a state flow. After startTracking, a main-thread coroutine debounces it
 * by 250 ms and sends one event per position not yet seen, until stopTracking cancels it.
 */
package ch.valneza.unitystory.ui

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class CommentTrackingHandler @Inject constructor(private val unityTrackingManager: UnityTrackingManager) {

    data class VisibleState(val firstCompleteItem: Int, val lastCompleteItem: Int)

    var storyId:String? = null
    var storyTitle:String? = null

    private val tracking = MutableStateFlow<VisibleState?>(null)
    private val seenIndices = ArrayList<Int>()

    fun postViewEvent(visibleState: VisibleState) {
        tracking.value = visibleState
    }

    private var trackingJob: Job? = null

    fun stopTracking(){
        trackingJob?.cancel()
    }

    fun startTracking(isNow: Boolean?=null){
        // Each call starts a new collector and overwrites the stored job, so stopTracking cancels
        // only the most recent one.
        trackingJob = CoroutineScope(Dispatchers.Main).launch {
            tracking.debounce(250L).collect {
                it?.let {
                    // each visible item is tracked only once
                    ((it.firstCompleteItem)..(it.lastCompleteItem)).forEach { itemPos ->
                        if (!seenIndices.contains(itemPos)) {
                            // A null isNow counts as false. Every event carries the same story
                            // title and id, whatever the item position.
                            unityTrackingManager.trackArticleComment(articleTitle = storyTitle, storyId = storyId, isNow = isNow == true)
                            seenIndices.add(itemPos)
                        }
                    }
                }

            }
        }
    }
}
