/*
 * Holds the ad layout id, an optional default placement id and an enabled flag.
 */
package ch.valneza.unity.ui.base.config

data class UnityMelsadexConfig(
    val melsadexAdLayoutId: Int,
    val defaultMelsadexPlacementId: String?,
    val isMelsadexEnabled: Boolean
)
