package ch.valneza.unity.piano.domain.entitlement

import android.app.Application
import android.os.Handler
import java.util.concurrent.TimeUnit

/**
 * Asks its listener to reload a JWT shortly before the token expires, and again a while after a
 * failed load while no valid token is held.
 */
class PianoJWTTokensUpdater(
    application: Application,
    private val isTokenValid: () -> Boolean = { false }
) {
    var listener: (() -> Unit)? = null

    private val handler = Handler(application.mainLooper)
    private val update = Runnable { listener?.invoke() }

    /**
     * exp is the token's expiry in Unix seconds.
     */
    fun onLoadingSuccess(exp: Long) {
        handler.removeCallbacks(update)
        val delay = exp * 1000 - PianoDateUtils.currentTrueTime - TimeUnit.MINUTES.toMillis(ABOUT_TO_EXPIRE_TIME_IN_MIN)
        handler.postDelayed(update, delay.coerceAtLeast(0))
    }

    fun onLoadingError() {
        // A still valid token keeps its scheduled refresh.
        if (isTokenValid()) return
        handler.removeCallbacks(update)
        handler.postDelayed(update, TimeUnit.MINUTES.toMillis(RETRY_TIME_IN_MIN))
    }

    fun clear() {
        handler.removeCallbacks(update)
    }

    companion object {
        private const val ABOUT_TO_EXPIRE_TIME_IN_MIN = 2L
        private const val RETRY_TIME_IN_MIN = 1L
    }
}
