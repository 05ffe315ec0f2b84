/*
 * Holds one EmergencyModeConfig for staging and one for prod; either may be null.
 */
package ch.valneza.unity.piano.model.config

data class EmergencyModeFBConfig(
    val staging: EmergencyModeConfig? = null,
    val prod: EmergencyModeConfig? = null
)
