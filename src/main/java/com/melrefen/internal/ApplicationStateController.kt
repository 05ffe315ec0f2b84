package com.melrefen.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Tells its listeners when the whole app goes to the foreground (resume) or the background (pause).
 */
class ApplicationStateController {

    interface ApplicationStateListener {
        fun onApplicationResume()
        fun onApplicationPause()
    }

    private val listeners = mutableSetOf<ApplicationStateListener>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> listeners.toList().forEach { it.onApplicationResume() }
                Lifecycle.Event.ON_STOP -> listeners.toList().forEach { it.onApplicationPause() }
                else -> Unit
            }
        })
    }

    fun addApplicationStateListener(listener: ApplicationStateListener) {
        listeners.add(listener)
    }
}
