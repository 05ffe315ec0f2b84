package ch.valneza.unity.piano.model.config

/**
 * One Piano environment block of the remote config. The entitlement URLs carry the placeholders
 * [tenant], [c1uid] and [tamediaId].
 */
data class PianoFBConfigInfo(
    val aid: String? = null,
    val disableOverlays: Boolean? = null,
    val hybrisToAnonymous: Boolean? = null,
    val skipReceiptSending: Boolean? = null,
    val entitlementC1Url: String? = null,
    val entitlementGhostUrl: String? = null,
    val flushCacheUrl: String? = null,
    val enabled: Boolean? = null
)
