/*
 * Logs debug messages through Timber and hands each one to an optional interceptor callback.
 */
package ch.valneza.unity.piano.misc

import timber.log.Timber

object PianoLogger {
    
    var pianoLogsInterceptor: ((String) -> Unit)? = null
    
    fun d(message: String) {
        Timber.d(message)
        pianoLogsInterceptor?.invoke(message)
    }
}
