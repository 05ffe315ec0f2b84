/*
 * Keeps the positions a web page reports for story elements in step with the page's height. The
 * caller feeds in positions with onPositionChanged, then calls reportedPositionsForHeight to
 * record the height those positions belong to. That call starts a loop on the default dispatcher
 * that waits 2 seconds before each round. Each round asks the page, on the main thread, for its
 * height and for the story footer position. If either differs from what is stored, every known
 * element is asked to report its position again. onDestroy stops the loop.
 */
package ch.valneza.unitystory.domain.webcontent

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class StoryDetailsElementsPositionsChecker(private val webView: ObservableWebView) {

    private val dispatcherDefault = Dispatchers.Default
    private val dispatcherMain = Dispatchers.Main
    private val coroutineScope = CoroutineScope(dispatcherDefault)

    private var currentHeight = 0
    private var lastReportedHeight = 0
    private var unityArticle: UnityArticle? = null
    /**
     * Maps element id to its last reported position string; every key here is re-queried whenever
     * a mismatch is found.
     */
    private val processedElementsIds = mutableMapOf<String, String>()

    var isDestroyed = false
    var job: Job? = null

    /**
     * A later report for the same id overwrites the earlier position.
     */
    fun onPositionChanged(unityArticle: UnityArticle?, elementId: String, position: String) {
        processedElementsIds[elementId] = position
        this.unityArticle = unityArticle
    }

    /**
     * The height is stored even after destruction, but polling only restarts while the checker is
     * alive.
     */
    fun reportedPositionsForHeight(height: Int) {
        lastReportedHeight = height
        if (isDestroyed) return

        checkHeightAfterDelay()
    }

    private fun checkHeightAfterDelay() {
        // Cancelling first keeps at most one polling loop, and each new report restarts the 2
        // second wait.
        job?.cancel()

        job = coroutineScope.launch {
            delay(2000L)

            if (isActive) {
                // WebView calls must run on the main thread, so the JavaScript requests are posted
                // to Main while the wait stays on Default.
                coroutineScope.launch(dispatcherMain) {
                    requestHeightFromWebpage()

                    requestStoryFooterPosition()
                }
            }

            if (isActive) {
                // Invoke delay check again
                checkHeightAfterDelay()
            }
        }
    }

    private fun currentHeight(height: Int) {
        currentHeight = height

        // Example: if 1200 was reported and the page now returns 1350, every element is asked
        // again and 1350 is stored, so the next 1350 triggers nothing.
        if (height != lastReportedHeight) {
            askAboutHeightUpdates()

            lastReportedHeight = height
        }
    }

    private fun askAboutHeightUpdates() {
        processedElementsIds.forEach {
            coroutineScope.launch(dispatcherMain) {
                val requestString = "javascript:updatePositionForElementWithId('${it.key}')"
                webView.loadUrl(requestString)
            }
        }
    }

    internal fun requestHeightFromWebpage() {
        webView.evaluateJavascript("getHeight()") {
            it.toIntOrNull()?.let{ h -> currentHeight(h) }
        }
    }

    internal fun requestStoryFooterPosition() {
        // The footer is only checked once the page has reported a position for it.
        processedElementsIds["storyFooter"] ?: return

        webView.evaluateJavascript("findPositionOfElement('storyFooter')") {
            val receivedPositionInt = it.toIntOrNull()
            val requestedPositionInt = processedElementsIds["storyFooter"]?.toIntOrNull()

            // Example: a stored "800" against a received 950 triggers a full re-query; a
            // non-numeric result such as "null" is ignored.
            if (receivedPositionInt != null && requestedPositionInt != receivedPositionInt) {
                Timber.d("[JS_LOG] ${unityArticle?.id} received position $requestedPositionInt not equals requested position $it")
                askAboutHeightUpdates()
            }
        }
    }

    fun onDestroy() {
        isDestroyed = true
        job?.cancel()
    }
}
