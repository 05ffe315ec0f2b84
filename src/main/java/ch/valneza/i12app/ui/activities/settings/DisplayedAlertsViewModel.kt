/*
 * Keeps the remote-config preference keys as LiveData. A delete removes the key, records an event
 * and then reads the keys again, so observers get the list as it is after the removal.
 */
package ch.valneza.i12app.ui.activities.settings

import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker
import javax.inject.Inject

class DisplayedAlertsViewModel @Inject constructor(
    private val firebaseConfig: FirebaseRemoteConfigPreferences,
    private val eventTracker: LocalAppEventsTracker
) {
    private val _alertItems = MutableLiveData<List<String>>()
    val alertItems: MutableLiveData<List<String>> get() = _alertItems

    /**
     * The keys are loaded once when the object is built, so the first observer gets a list without
     * calling anything.
     */
    init {
        refreshData()
    }

    fun onDeleteClick(item: String?) {
        firebaseConfig.removeValue(item)
        eventTracker.onDeleteAlert()
        refreshData()
    }

    private fun refreshData() {
        _alertItems.value = firebaseConfig.getAllKeys()
    }
}
