/*
 * Holds an event name and a Bundle of parameters for Firebase, cutting stored string values to at
 * most 100 characters. An event can start empty, from an existing Bundle, or from a map whose
 * String, Int and Boolean values are copied in. More parameters are added later through putInt and
 * putString.
 */
package com.melrefen.analytics

import android.os.Bundle

class StatisticsEvent {
    var eventName: String
    var bundle: Bundle

    constructor(eventName: String, bundle: Bundle = Bundle()) {
        this.eventName = eventName
        this.bundle = bundle
    }

    constructor(eventName: String) : this(eventName, Bundle())

    constructor(eventName: String, bundle: Map<String, Any?>?) : this(eventName, mapList(bundle)) {
    }

    fun putInt(key: String, value: Int) {
        bundle.putInt(key, value)
    }

    fun putString(key: String, value: String?) {
        if (value == null) {
            return
        }
        bundle.putString(key, limitStringSize(value))
    }

    companion object {
        private const val MAX_TITLE_SIZE = 100
        /**
         * Example: a 150-character title keeps its first 100 characters, and null becomes an empty
         * string.
         */
        fun limitStringSize(itemTitle: String?): String {
            var title = itemTitle
            if (title != null && title.length > MAX_TITLE_SIZE) {
                title = title.substring(0, MAX_TITLE_SIZE)
            }
            return title ?: ""
        }

        private fun mapList(map: Map<String, Any?>?): Bundle {
            val bundle = Bundle()
            if (map != null) {
                // Values of any other type, and null values, are dropped without notice.
                for ((key, value) in map) {
                    if (value is String) {
                        bundle.putString(key, limitStringSize(value))
                    }
                    if (value is Int) {
                        bundle.putInt(key, value)
                    }
                    if (value is Boolean) {
                        bundle.putBoolean(key, value)
                    }
                }
            }
            return bundle
        }
    }
}
