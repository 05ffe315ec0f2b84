package ch.valneza.unity.ui.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

class NetworkUtils @Inject constructor(private val application: Application) {

    /**
     * True when the active network reaches the internet.
     */
    fun isNetworkAvailable(): Boolean {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        private const val HTTP_ERROR = "HTTP"

        /**
         * Only a message containing "HTTP" counts as a network error.
         */
        @JvmStatic
        fun isHasNetworkError(throwable: Throwable?): Boolean =
            throwable?.message?.contains(HTTP_ERROR) == true
    }
}
