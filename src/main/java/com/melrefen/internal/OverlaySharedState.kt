package com.melrefen.internal

/**
 * Overlay position, size, filter and selected log type, kept across the activities the overlay is shown in.
 */
class OverlaySharedState {
    var y: Int = 0
    var height: Int = 0
    var isFilterActive: Boolean = false
    var filterValue: String = ""
    var selectedLogType: String = ""
}
