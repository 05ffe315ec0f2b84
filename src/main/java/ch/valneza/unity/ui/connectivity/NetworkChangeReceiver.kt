package ch.valneza.unity.ui.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import javax.inject.Inject

/**
 * Listens for connectivity changes while the app is in the foreground and publishes whether it is
 * online. A value is posted only when it changes.
 */
@Suppress("DEPRECATION")
@AppScope
class NetworkChangeReceiver @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val context: Context,
    applicationStateManager: ApplicationStateManager
) : BroadcastReceiver(), ConnectivityListenerDelegate {

    private val liveData = MutableLiveData<Boolean>()
    override val connectivityLiveData: LiveData<Boolean> = liveData

    private var isRegistered = false

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() = register()
            override fun onApplicationPause() = unregister()
        })
        if (applicationStateManager.isAppResumed) register()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val isOnline = networkUtils.isNetworkAvailable()
        if (liveData.value != isOnline) liveData.value = isOnline
    }

    private fun register() {
        if (isRegistered) return
        isRegistered = true
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun unregister() {
        if (!isRegistered) return
        isRegistered = false
        context.unregisterReceiver(this)
    }
}
