package ch.valneza.unity.piano.model.entitlement

/**
 * Body of the anonymous entitlement request.
 */
data class EntitlementRequestParameters(
    val serviceId: String,
    val deviceId: String,
    val hasSubscription: String?,
    val adFree: String?,
    val epaper: String?,
    val store: String,
    val receipt: String?,
    val packageName: String? = null,
    val productId: String? = null,
    val isSubscription: Boolean? = null
)
