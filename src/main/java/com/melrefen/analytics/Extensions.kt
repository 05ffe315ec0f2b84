/*
 * Adds standard category, action and label parameters to a StatisticsEvent, and formats a Bundle
 * as text for logs.
 */
package com.melrefen.analytics

import android.os.Bundle

fun StatisticsEvent.addBaseEventParameters(
    category: String? = null,
    action: String? = null,
    label: Any? = null
) {
    if (!category.isNullOrEmpty()) {
        putString("event_category", category)
    }
    if (!action.isNullOrEmpty()) {
        putString("event_action", action)
    }
    // A label is stored only if it is a non-empty String or an Int; other types, including null,
    // add nothing.
    when(label) {
        is String -> { if(label.isNotEmpty()) {putString("event_label", label)} }
        is Int -> { putInt("event_label", label)}
    }
}

fun Bundle?.bundle2string(): String? {
    if (this == null) {
        return null
    }
    // Example: a bundle holding a=1 gives "{ a => 1; }", and an empty bundle gives "{ }".
    var string = "{"
    for (key in keySet()) {
        string += " " + key + " => " + this[key] + ";"
    }
    return "$string }"
}
