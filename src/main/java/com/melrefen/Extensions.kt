package com.melrefen

import android.os.Bundle

/**
 * Bundle as a map, nested bundles as nested maps.
 */
fun Bundle.toMap(): Map<String, Any?> = keySet().associateWith { key ->
    @Suppress("DEPRECATION")
    when (val value = get(key)) {
        is Bundle -> value.toMap()
        else -> value
    }
}
