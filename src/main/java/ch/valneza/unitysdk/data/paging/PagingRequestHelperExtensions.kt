package ch.valneza.unitysdk.data.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.sdk.model.data.NetworkState

/** The helper's status as a NetworkState: loading while running, the first error when failed. */
fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()
    addListener { report ->
        when {
            report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
            report.hasError() -> liveData.postValue(
                NetworkState.error(
                    PagingRequestHelper.RequestType.values()
                        .firstNotNullOfOrNull { report.getErrorFor(it) }?.message ?: "unknown error"
                )
            )
            else -> liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}
