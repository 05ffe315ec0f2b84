package ch.valneza.unity.ui.base.initializers

import android.app.Application

/**
 * Runs every bound [UnityInitializer] at application start.
 */
class UnityInitializers(private val initializers: Set<UnityInitializer>) {
    fun init(application: Application) {
        initializers.forEach { it.init(application) }
    }
}
