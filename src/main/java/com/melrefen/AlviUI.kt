/*
 * Collects log lines per logger type and shows them in an overlay view added to each started
 * activity. init registers lifecycle callbacks that attach the overlay when an activity starts and
 * detach it when that activity is destroyed, and addLoggerOverlay registers the types that seed
 * the per-type line lists. displayText and clearText post their changes to the main looper, and
 * draw pushes either the full or the filtered list of currentSelectedType into the weakly held
 * overlay. init must run before disable, because context and mOptions are lateinit, and attaching
 * only happens while Alvi reports UI tracking and the library as enabled.
 */
package com.melrefen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.melrefen.internal.LoggerOverlay
import com.melrefen.internal.OverlaySharedState
import com.uiloggerlib.R
import java.lang.ref.WeakReference
import java.util.LinkedHashSet

class AlviUI {
    /**
     * Holds only the most recently set up overlay, so draw renders into that view and earlier
     * activities' overlays stop updating.
     */
    private var loggerOverlay: WeakReference<LoggerOverlay>? = null
    /**
     * Once set, repeated init calls only re-attach the overlay; disable clears it so a later init
     * registers the callbacks again.
     */
    private var wasInitialized = false
    private lateinit var context: Context
    private lateinit var mOptions: AlviOptions

    private val mLinesMap: MutableMap<String, MutableList<String>> =
        HashMap()  //todo not clean memory
    /**
     * Per-type subset of lines containing filter; displayText appends to it and applyFilter
     * rebuilds it.
     */
    private val mLinesFilteredMap: MutableMap<String, MutableList<String>> = HashMap()
    /**
     * Last line per type, passed to redraw alongside the list; reset to an empty string rather
     * than removed.
     */
    private var lastStringsMap: MutableMap<String, String> = HashMap()
    private var lastStringsFilteredMap: MutableMap<String, String> = HashMap()
    private var lastActivity: WeakReference<Activity>? = null
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {
            // Remembered so that init and addLoggerOverlay can attach the overlay to the current
            // activity afterwards.
            lastActivity = WeakReference(activity)
            registerOverlay(activity)
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            unregisterOverlay(activity)
        }
    }
    /**
     * WeakReference compares by identity, so registerOverlay checks for duplicates through get()
     * instead of relying on the set.
     */
    private val activities = LinkedHashSet<WeakReference<Activity>>()
    private var overlaySharedState: OverlaySharedState = OverlaySharedState()

    /**
     * Stays empty until the first logger is added.
     */
    internal var currentSelectedType: String = ""
    internal var filter = ""
    private val loggers = mutableSetOf<ILoggerOverlay>()

    fun init(context: Context, mOptions: AlviOptions) {
        val application = context.applicationContext as Application
        if (!wasInitialized) {
            wasInitialized = true
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
            this.context = context
            this.mOptions = mOptions
        }
        // This runs even when already initialized, so calling init again re-attaches the overlay.
        lastActivity?.get()?.let {
            registerOverlay(it)
        }
    }

    /**
     * Types must be unique; with override, the old logger of the same type is dropped and that
     * type's lines and last strings are reset to empty.
     */
    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay, override: Boolean = false) {
        val newLoggerType = loggerOverlay.type
        val existedLoaderOverlay = loggers.firstOrNull { it.type == newLoggerType }
        if (existedLoaderOverlay != null) {
            if (override) {
                loggers.removeAll { it.type == newLoggerType }
            } else {
                throw IllegalStateException("logger with title = $newLoggerType already registered")
            }
        }

        if (!loggers.contains(loggerOverlay)) {
            loggers.add(loggerOverlay)
            loggerOverlay.type.let {
                mLinesMap[it] = mutableListOf()
                mLinesFilteredMap[it] = mutableListOf()
                lastStringsMap[it] = ""
                lastStringsFilteredMap[it] = ""
            }
            // The first logger added becomes the selected one: adding "net" and then "db" leaves
            // "net" shown.
            if (loggers.size == 1) {
                currentSelectedType = newLoggerType
            }
            lastActivity?.get()?.let {
                registerOverlay(it)
            }
        }
    }

    /**
     * Only overlays and callbacks are removed; the registered loggers and the collected lines are
     * kept.
     */
    fun disable() {
        activities.forEach {
            it.get()?.let { activity ->
                removeOverlay(activity)
            }
        }
        activities.clear()
        val application = context.applicationContext as Application
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        loggerOverlay = null
        wasInitialized = false
    }

    /**
     * type must already have been added, otherwise the posted block throws on the missing list.
     */
    fun displayText(text: String, type: String) {
        Handler(Looper.getMainLooper()).post {
            mLinesMap[type]!!.add(text)
            lastStringsMap[type] = text
            // Lines only enter the filtered list while a filter is set; changing the filter
            // rebuilds that list through applyFilter.
            if (filter.isNotEmpty() && text.contains(filter)) {
                mLinesFilteredMap[type]?.add(text)
                lastStringsFilteredMap[type] = text
            }
            // Lines of a type that is not selected are stored without a redraw.
            if (currentSelectedType == type) {
                draw()
            }
        }
    }

    fun clearText() {
        Handler(Looper.getMainLooper()).post {
            mLinesMap.forEach { it.value.clear() }
            mLinesFilteredMap.forEach { it.value.clear() }
            lastStringsMap.entries.forEach { it.setValue("") }
            lastStringsFilteredMap.entries.forEach { it.setValue("") }
            draw()
        }
    }

    /**
     * Posts again even when called on the main thread, so the redraw runs after the changes queued
     * before it.
     */
    internal fun draw() {
        Handler(Looper.getMainLooper()).post {
            loggerOverlay?.get()?.also { loggerOverlay ->
                if (filter.isEmpty()) {
                    loggerOverlay.redraw(
                        mLinesMap[currentSelectedType] ?: emptyList(),
                        lastStringsMap[currentSelectedType] ?: "",
                        mOptions
                    )
                } else {
                    loggerOverlay.redraw(
                        mLinesFilteredMap[currentSelectedType] ?: emptyList(),
                        lastStringsFilteredMap[currentSelectedType] ?: "",
                        mOptions
                    )
                }
            }
        }
    }

    /**
     * Rebuilds only the selected type's filtered list, e.g. lines ["a1","b2","a3"] with filter "a"
     * give ["a1","a3"] and a last line of "a3"; with no match the last line stays empty.
     */
    internal fun applyFilter() {
        mLinesMap[currentSelectedType]?.let { allStringList ->
            mLinesFilteredMap[currentSelectedType]?.let { filteredStringLis ->
                filteredStringLis.clear()
                lastStringsFilteredMap[currentSelectedType] = ""
                allStringList.forEach {
                    if (it.contains(filter)) {
                        filteredStringLis.add(it)
                    }
                }
                if (filteredStringLis.isNotEmpty()) {
                    lastStringsFilteredMap[currentSelectedType] =
                        filteredStringLis[filteredStringLis.size - 1]
                }
            }
        }
    }

    /**
     * Does nothing until at least one logger exists; addLoggerOverlay retries it for the last
     * activity.
     */
    private fun registerOverlay(activity: Activity) {
        if (isTrackAllowed()) {
            if (loggers.isNotEmpty()) {
                if (activities.none { it.get() == activity }) {
                    activities.add(WeakReference(activity))
                }
                updateOverlay(activity)
            }
        }
    }

    /**
     * Only activities this instance tracked are detached.
     */
    private fun unregisterOverlay(activity: Activity) {
        if (isTrackAllowed()) {
            activities.firstOrNull { activity == it.get() }?.let {
                if (activities.remove(it)) {
                    removeOverlay(activity)
                }
            }
        }
    }

    /**
     * Clearing filterCallback keeps the removed view from calling back into this instance.
     */
    private fun removeOverlay(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            activity.window.decorView.findViewById<View?>(R.id.alvi_logger_overlay)
                ?.let { removeFromSuperView(it) }.also {
                    (it as? LoggerOverlay)?.filterCallback = null
                }

        }
    }

    /**
     * Reuses an overlay already present in the decor view; otherwise it inflates the layout,
     * detaches the overlay from its inflated parent and adds it as content.
     */
    private fun updateOverlay(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            var overlayView: View? =
                activity.window.decorView.findViewById(R.id.alvi_logger_overlay)
            if (overlayView == null) {
                overlayView =
                    activity.layoutInflater.inflate(R.layout.logger_overlay, null)
                        .findViewById<View>(R.id.alvi_logger_overlay)
                        ?.let { removeFromSuperView(it) } as LoggerOverlay
                activity.addContentView(overlayView, overlayView.getInitialLayoutParams())
            }
            val loggerOverlay = overlayView as? LoggerOverlay

            // Picking another type reapplies the current filter to that type before redrawing,
            // since its filtered list may be stale.
            loggerOverlay?.setupDropDownIfNeeded(loggers.toMutableList()) {
                currentSelectedType = it
                applyFilter()
                draw()
            }
            // A second draw queued on the view, so it runs after the view has been attached.
            loggerOverlay?.post {
                draw()
            }
            loggerOverlay?.filterCallback = { filter ->
                this.filter = filter
                applyFilter()
                draw()
            }
            if (loggerOverlay != null) {
                this.loggerOverlay = WeakReference(loggerOverlay)
            }
            // Every overlay gets the same OverlaySharedState object.
            loggerOverlay?.overlaySharedState = overlaySharedState
            draw()
        }
    }

    private fun containsView(parent: ViewGroup, child: View): Boolean {
        return parent.indexOfChild(child) != -1
    }

    /**
     * Returns the same view in every case, so callers can chain it.
     */
    private fun removeFromSuperView(view: View): View {
        (view.parent as? ViewGroup)?.let { parent ->
            val hasChild = containsView(parent, view)
            val indexChild = parent.indexOfChild(view)
            if (hasChild && indexChild >= 0 && indexChild < parent.childCount) {
                parent.removeView(view)
            }
        }
        return view
    }

    /**
     * Reads both flags from the Alvi singleton on every call, so toggling them affects later
     * activity starts and destroys.
     */
    private fun isTrackAllowed(): Boolean {
        return Alvi.getInstance().let {
            it.isUITrackingEnabled && it.isEnabled
        }
    }
}
