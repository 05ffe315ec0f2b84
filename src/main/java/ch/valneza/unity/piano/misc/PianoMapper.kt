package ch.valneza.unity.piano.misc

import ch.valneza.unity.piano.model.analytics.PianoEventData

class PianoMapper internal constructor(private val objectToStringConverter: PianoObjectToStringConverter) {

    /**
     * The template's customEvent data is a JSON object; null or malformed data gives null.
     */
    fun parseJSCustomEventString(eventData: String?): PianoEventData? =
        eventData?.let { objectToStringConverter.fromString(it, PianoEventData::class.java) }
}
