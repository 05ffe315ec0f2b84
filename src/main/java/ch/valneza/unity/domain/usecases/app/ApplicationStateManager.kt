package ch.valneza.unity.domain.usecases.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.ref.WeakReference

/**
 * This class manages the state of the application lifecycle (i.e., whether it is in the foreground or background).
 *
 * It provides a way to add listeners for app state changes (resume and pause), and notifies the listeners when the state changes.
 */
class ApplicationStateManager {

    /**
     * A boolean flag indicating whether the app is currently resumed (i.e., in the foreground)
     */
    var isAppResumed: Boolean = false

    enum class EventType {
        onApplicationResume,
        onApplicationPause
    }

    interface AppStateListener {
        /**
         * Called when the app enters a paused state.
         */
        fun onApplicationPause()

        /**
         * Called when the app enters a resumed state.
         */
        fun onApplicationResume()
    }

    /**
     * These are no-op bodies, so a subclass overrides only the callback it needs.
     */
    open class SimpleAppStateListener : AppStateListener {
        override fun onApplicationPause() {

        }

        override fun onApplicationResume() {

        }
    }

    private val activityStateListeners = HashSet<AppStateListener>()
    /**
     * WeakReference compares by identity, so adding the same listener twice here stores two
     * entries and it is called twice. The strong set above keeps a listener only once.
     */
    private val weakStateListeners = HashSet<WeakReference<AppStateListener>>()

    init {
        setupLifecycleListener()
    }

    private fun setupLifecycleListener() {
        // ProcessLifecycleOwner reports the whole process, so ON_START and ON_STOP come when the
        // app as a whole enters or leaves the foreground, not for each activity. Its lifecycle
        // accepts observers only on the main thread, so construct this class there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // The flag is set before any listener runs, so a listener that reads
                        // isAppResumed already sees the new state.
                        isAppResumed = true
                        EventType.onApplicationResume.let {
                            callAllListeners(it)
                            callWeakListeners(it)
                        }
                    }

                    Lifecycle.Event.ON_STOP -> {
                        isAppResumed = false
                        EventType.onApplicationPause.let {
                            callAllListeners(it)
                            callWeakListeners(it)
                        }
                    }

                    else -> Unit
                }
            }
        })
    }

    private fun callAllListeners(type: EventType) {
        if (activityStateListeners.isEmpty()) return
        // Iterating a copy lets a listener add or remove listeners inside its callback without a
        // ConcurrentModificationException.
        activityStateListeners.toList().forEach { listener ->
            when (type) {
                EventType.onApplicationPause -> listener.onApplicationPause()
                EventType.onApplicationResume -> listener.onApplicationResume()
            }
        }
    }

    private fun callWeakListeners(type: EventType) {
        if (weakStateListeners.isEmpty()) return
        // Entries whose listener was collected are dropped first. A listener collected after this
        // point is skipped by the null-safe call below.
        weakStateListeners.removeAll { it.get() == null }
        weakStateListeners.toList().forEach { listener ->
            when (type) {
                EventType.onApplicationPause -> listener.get()?.onApplicationPause()
                EventType.onApplicationResume -> listener.get()?.onApplicationResume()
            }
        }
    }

    /**
     * Adds a listener for app state changes (resume and pause)
     */
    fun addAppStateListener(appStateListener: AppStateListener) {
        activityStateListeners.add(appStateListener)
        // A listener added while the app is in the foreground gets an immediate resume, so it does
        // not wait for the next ON_START. Nothing is sent when it is added in the background.
        if (isAppResumed) appStateListener.onApplicationResume()
    }

    /**
     * Adds a listener for app state changes (resume and pause)
     */
    fun addWeakStateListener(appStateListener: AppStateListener) {
        weakStateListeners.add(WeakReference(appStateListener))
        if (isAppResumed) appStateListener.onApplicationResume()
    }

    /**
     * Removes a listener for app state changes (resume and pause)
     */
    fun removeAppStateListener(appStateListener: AppStateListener) {
        activityStateListeners.remove(appStateListener)
    }
}
