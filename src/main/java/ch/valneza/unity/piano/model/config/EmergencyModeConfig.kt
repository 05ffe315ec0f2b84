/*
 * Mutable emergency-mode settings; as a data class it compares and copies by value.
 */
package ch.valneza.unity.piano.model.config

data class EmergencyModeConfig(
    var isActive: Boolean? = null,
    var emergencyTamediaId: String? = null
)
