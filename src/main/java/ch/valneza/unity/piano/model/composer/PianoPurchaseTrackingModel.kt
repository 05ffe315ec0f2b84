/*
 * Purchase details for tracking; each field defaults to null except isDayPass, which defaults to
 * false but still accepts null.
 */
package ch.valneza.unity.piano.model.composer

class PianoPurchaseTrackingModel(
    val productId: String? = null,
    val purchaseToken: String? = null,
    val autoRenewing: Boolean? = null,
    val packageName: String? = null,
    val orderId: String? = null,
    val signature: String? = null,
    val isDayPass : Boolean? = false
)
