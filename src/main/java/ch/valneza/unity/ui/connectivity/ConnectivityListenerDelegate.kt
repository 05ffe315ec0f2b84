package ch.valneza.unity.ui.connectivity

import androidx.lifecycle.LiveData

/**
 * Connectivity for view models that delegate to it: true while online.
 */
interface ConnectivityListenerDelegate {
    val connectivityLiveData: LiveData<Boolean>
}
