package ch.valneza.unity.firebase.events.domain

import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Alert messages kept locally (a JSON object of key to message), besides those from remote config.
 */
class LocalConfigMessagesProvider @Inject constructor(
    private val converter: ObjectToStringConverter,
    private val localConfigMessagesPreferences: LocalConfigMessagesPreferences
) {

    @Suppress("UNCHECKED_CAST")
    fun getMessages(): List<FirebaseKeyMessageObject> {
        val type = object : TypeToken<LinkedHashMap<String, FirebaseConfigMessage>>() {}.type
        val messages = converter.fromString(localConfigMessagesPreferences.readLocalConfigMessages(), type)
            as Map<String, FirebaseConfigMessage>? ?: return emptyList()
        return messages.map { (key, message) ->
            FirebaseKeyMessageObject().apply {
                this.key = key
                firebaseConfigMessage = message
            }
        }
    }
}
