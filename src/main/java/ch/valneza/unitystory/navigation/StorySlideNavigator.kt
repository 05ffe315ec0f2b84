/*
 * Forwards a request to open the slide show to an optional listener, returning true if one was set
 * and false, with a debug log, otherwise.
 */
package ch.valneza.unitystory.navigation

import javax.inject.Inject
import timber.log.Timber

class StorySlideNavigator @Inject constructor() : StoryNavigator {
    var openSlideShowListener: OpenSlideShowListener? = null

    override fun openSlideShow(): Boolean {
        return if (openSlideShowListener != null) {
            openSlideShowListener!!.openSlideShow()
            true
        } else {
            Timber.d("openSlideShowListener is null")
            false
        }
    }
}
