/*
 * Host and ad unit for BBW ads; either may be null.
 */
package ch.valneza.unity.ui.feature.ads.data

data class BbwAdConfig(
    val bbwHost: String?,
    val bbwAdUnit: String?
)
