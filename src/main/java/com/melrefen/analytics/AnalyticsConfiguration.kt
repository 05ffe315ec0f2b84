/*
 * Settings read by IAnalyticsSdk to switch Alvi on or off, enable debug logging and show Firebase
 * overlays.
 */
package com.melrefen.analytics

import com.melrefen.AlviOptions

class AnalyticsConfiguration(
        val isEnabled: Boolean,
        val isInternalLogsEnabled: Boolean,
        val alviOptions: AlviOptions? = null,
        val showFirebaseOverlay: Boolean = false
)
