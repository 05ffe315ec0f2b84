package com.melrefen

import android.os.Bundle

/**
 * One log type shown in the overlay (and written to its own file); messages go through Alvi under [type].
 */
abstract class ILoggerOverlay {

    abstract val type: String

    fun logMessage(message: String) {
        Alvi.getInstance().log(message, type)
    }

    fun logMessage(map: Map<String, Any?>) {
        Alvi.getInstance().log(map, type)
    }

    fun logMessage(name: String, bundle: Bundle?) {
        Alvi.getInstance().log(name, bundle, type)
    }
}
