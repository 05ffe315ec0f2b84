package ch.valneza.unitysdk.data.remote.firebase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.sdk.model.data.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Fetches and activates the remote config; state moves to LOADING, then SUCCESS or ERROR.
 */
class UnityFBConfigRepository(private val remoteConfig: FirebaseRemoteConfig) {

    private val _state = MutableLiveData<Status>()
    val state: LiveData<Status> = _state

    fun fetchConfig() {
        _state.postValue(Status.LOADING)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            _state.postValue(if (task.isSuccessful) Status.SUCCESS else Status.ERROR)
        }
    }
}
