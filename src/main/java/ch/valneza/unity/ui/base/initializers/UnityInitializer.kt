package ch.valneza.unity.ui.base.initializers

import android.app.Application

/**
 * One piece of SDK set-up run once at application start.
 */
interface UnityInitializer {
    fun init(application: Application)
}
