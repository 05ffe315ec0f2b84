/*
 * Immutable configuration that holds a single TTSHeaderReadOrder setting.
 */
package ch.valneza.unity.domain.config

data class TTSConfig(
    val headerReadOrder: TTSHeaderReadOrder
)
