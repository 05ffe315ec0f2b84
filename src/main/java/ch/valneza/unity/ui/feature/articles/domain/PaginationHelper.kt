/*
 * Triggers loading of the next page when a RecyclerView scrolls near its end, and blocks further
 * triggers until a load finishes. init must run first: it attaches the scroll listener and stores
 * the callback. The listener calls the callback once, when few items remain past the last fully
 * visible one. updatePageLoadingFlag receives each load Resource and, after a SUCCESS or ERROR,
 * allows triggering again 500 ms later on the main looper.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject

class PaginationHelper @Inject constructor() {

    private var recyclerView: RecyclerView? = null
    private var loadNewPageCallback: () -> Unit = {}

    private var isNewPageAlreadyLoading = false
    /**
     * isNewPageAlreadyLoading stops repeat triggers while a page loads, and isStateChangeEnabled
     * lets only the first finished result after a trigger schedule the reset.
     */
    private var isStateChangeEnabled = false

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (isNewPageAlreadyLoading) return

            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val adapterItemCount = recyclerView?.adapter?.itemCount ?: return
            val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()

            // For example, with 40 items a last fully visible position of 30 leaves 10 and
            // triggers, while 29 leaves 11 and does not.
            if (adapterItemCount - lastVisibleItemPosition <= PAGINATION_TRIGGER_THRESHOLD) {
                isNewPageAlreadyLoading = true
                isStateChangeEnabled = true
                loadNewPageCallback.invoke()
            }
        }
    }

    fun init(recyclerView: RecyclerView, loadNewPageCallback: () -> Unit) {
        recyclerView.addOnScrollListener(onScrollListener)
        this.recyclerView = recyclerView
        this.loadNewPageCallback = loadNewPageCallback
    }

    fun updatePageLoadingFlag(res: Resource<*>) {
        if ((res.status == Resource.Status.SUCCESS || res.status == Resource.Status.ERROR)
            && isNewPageAlreadyLoading && isStateChangeEnabled
        ) {

            // Clearing the flag before posting means results that arrive during the 500 ms wait do
            // not post more resets.
            isStateChangeEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                isNewPageAlreadyLoading = false
                isStateChangeEnabled = true
            }, 500)
        }
    }

    companion object {
        private const val PAGINATION_TRIGGER_THRESHOLD = 10
    }
}
