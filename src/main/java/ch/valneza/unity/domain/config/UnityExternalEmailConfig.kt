/*
 * Wraps a mutable string map, and each default instance gets a fresh empty map.
 */
package ch.valneza.unity.domain.config

import java.util.HashMap

data class UnityExternalEmailConfig(
    val externalInfo: HashMap<String, String> = HashMap<String, String>()
)
