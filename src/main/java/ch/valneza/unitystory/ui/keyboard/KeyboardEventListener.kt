/*
 * Reports keyboard open or close changes and height changes to a callback by listening for global
 * layout passes on the activity's root view. It sends the current state once at construction, and
 * after that only when the open state or the height differs from the last values it saw. It
 * observes the given lifecycle, or the activity's, and stops listening on pause.
 */
package ch.valneza.unitystory.ui.keyboard

import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ch.valneza.unitystory.misc.extensions.isKeyboardOpen
import ch.valneza.unitystory.misc.extensions.keyboardHeight
import ch.valneza.unitystory.misc.extensions.rootView
import java.lang.ref.WeakReference

/**
 * [KeyboardEventListener] is a lifecycle-aware listener of the keyboard events.
 *
 * Just create an instance of [KeyboardEventListener] and pass the callback you want to observe
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val lifecycle: Lifecycle? = null,
    callback: ((isOpen: Boolean, height: Int) -> Unit)
) : LifecycleObserver {

    /**
     * Global layout fires on every layout pass, so the last seen state and height are cached to
     * filter out passes that changed nothing.
     */
    private val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var lastHeight = activity.keyboardHeight
        private var lastState = activity.isKeyboardOpen

        override fun onGlobalLayout() {
            val currentState = activity.isKeyboardOpen
            val currentHeight = activity.keyboardHeight

            if (currentState == lastState && lastHeight == currentHeight) {
                return
            }

            // Cached values are updated after dispatching, so the next comparison is against what
            // was just reported.
            dispatchKeyboardEvent(currentState)
            lastState = currentState
            lastHeight = currentHeight
        }
    }

    /**
     * Held weakly; once the lambda has been collected, every dispatch silently does nothing.
     */
    val callback = WeakReference(callback)

    init {
        // Fires before registration so the callback learns the current state right away, without
        // waiting for a layout pass.
        dispatchKeyboardEvent(activity.isKeyboardOpen)

        (lifecycle ?: activity.lifecycle).addObserver(this)
        registerKeyboardListener()
    }

    private fun registerKeyboardListener() {
        activity.rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * A closed keyboard always reports height 0; an open one reports the activity's current
     * keyboard height.
     */
    private fun dispatchKeyboardEvent(isOpen: Boolean) {
        when {
            isOpen -> callback.get()?.invoke(true, activity.keyboardHeight)
            !isOpen -> callback.get()?.invoke(false, 0)
        }
    }

    /**
     * Removing the listener on pause ends event delivery for this instance, because nothing shown
     * here registers it again.
     */
    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        unregisterKeyboardListener()
    }

    private fun unregisterKeyboardListener() {
        activity.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
