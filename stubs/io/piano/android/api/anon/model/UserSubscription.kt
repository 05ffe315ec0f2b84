// Stand-in for the Piano SDK's io.piano.android.api.anon.model.UserSubscription (SDK not served).
// Moshi reads it through the project's own UserSubscriptionJsonAdapter (found through @JsonClass).
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class UserSubscription(
    val subscriptionId: String? = null,
    val term: Term? = null,
    val autoRenew: Boolean? = null,
    val gracePeriodStartDate: Date? = null,
    val nextBillDate: Date? = null,
    val startDate: Date? = null,
    val status: String? = null,
    val cancelable: Boolean? = null,
    val cancelableAndRefundadle: Boolean? = null,
    val paymentBillingPlanDescription: String? = null,
)
