package ch.valneza.unity.piano.model.entitlement

/**
 * What the app knows about the reader when it asks for an entitlement. Compared by value, so an
 * identical request that is already loading is dropped.
 */
data class EntitlementLoadingParameters(
    val c1: String? = null,
    val deviceID: String? = null,
    val hasSubscription: String? = null,
    val adFree: String? = null,
    val epaper: String? = null,
    val receipt: String? = null,
    val packageName: String? = null,
    val productId: String? = null,
    val isSubscription: Boolean? = null,
    val isAnonymousEntitlement: Boolean? = null,
    val isPurchaseSynchronized: Boolean? = null
)
