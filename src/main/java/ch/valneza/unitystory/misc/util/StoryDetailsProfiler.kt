/*
 * Logs how long each step of opening a story takes, through Timber and an optional listener. The
 * state lives in one shared singleton, so onStoryStartLoad must come first, and each new call
 * resets the base time for the next story. Every later step reports its gap from that base.
 */
package ch.valneza.unitystory.misc.util

import timber.log.Timber

object StoryDetailsProfiler {

  private var currentStoryLoadTime: Long = 0
  private var loadTime: Long = 0
  private var htmlBuildTime: Long = 0
  var unityId: String? = null
  var storyDetailsProfilerListener: StoryDetailsProfilerListener? = null

  fun onStoryStartLoad(id: String) {
    unityId = id
    currentStoryLoadTime = System.currentTimeMillis()
  }

  fun onStoryLoadingFinished() {
    loadTime = System.currentTimeMillis()
    Timber.d("[stp1] story $unityId loading time: ${loadTime - currentStoryLoadTime}")
    storyDetailsProfilerListener?.onLogEvent("story $unityId loading time: ${loadTime - currentStoryLoadTime}")
  }

  fun onHtmlBuild() {
    htmlBuildTime = System.currentTimeMillis()
    Timber.d("[stp1] story html $unityId  build finished in: ${htmlBuildTime - currentStoryLoadTime} ")
    storyDetailsProfilerListener?.onLogEvent("html $unityId  build finished in: ${htmlBuildTime - currentStoryLoadTime}")
  }

  fun onHtmlPassedIntoWebView() {
    // Overwrites the value set by onHtmlBuild, so the display time in onStoryRender is measured
    // from when the HTML reached the WebView.
    htmlBuildTime = System.currentTimeMillis()
    Timber.d("[stp1] html $unityId  build passed to webview: ${htmlBuildTime - currentStoryLoadTime}")
    storyDetailsProfilerListener?.onLogEvent("html $unityId  build passed to webview: ${htmlBuildTime - currentStoryLoadTime}")
  }

  /**
   * millsFromJS must come from the same epoch-millisecond clock as System.currentTimeMillis. For
   * example, start 1000, handoff 1400 and render 1900 give 500 display time and 900 since opening.
   */
  fun onStoryRender(millsFromJS: Long) {
    Timber.d("[stp1] story  $unityId display time take: ${millsFromJS - htmlBuildTime}")
    storyDetailsProfilerListener?.onLogEvent("story  $unityId display time take: ${millsFromJS - htmlBuildTime}")
    Timber.d("[stp1] story  $unityId render time since opening: ${millsFromJS - currentStoryLoadTime}")
    storyDetailsProfilerListener?.onLogEvent("story  $unityId render time since opening: ${millsFromJS - currentStoryLoadTime}")
  }

  interface StoryDetailsProfilerListener {
    fun onLogEvent(string: String)
  }
}
