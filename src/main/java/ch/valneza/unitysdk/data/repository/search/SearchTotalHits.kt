package ch.valneza.unitysdk.data.repository.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The hit count of the last search page loaded, with the URL it came from.
 */
class SearchTotalHits @Inject constructor() {
    private val _totalHits = MutableLiveData<Pair<Int, String?>>()
    val totalHits: LiveData<Pair<Int, String?>> = _totalHits

    fun sendEvent(totalHits: Int, url: String?) {
        _totalHits.postValue(totalHits to url)
    }
}
