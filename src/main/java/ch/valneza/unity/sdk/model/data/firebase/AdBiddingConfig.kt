/*
 * Gson-mapped bidding settings whose snake_case JSON keys map to camelCase properties, with
 * timeouts and delays in milliseconds.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class AdBiddingConfig(
    @SerializedName("url") val url: String? = null,
    @SerializedName("inv_code") val invCode: String? = null,
    @SerializedName("member") val member: String? = null,
    @SerializedName("domain") val domain: String? = null,
    @SerializedName("time_out_in_ms") val timeOutInMs: Long? = null,
    @SerializedName("ad_request_delay_in_ms") val adRequestDelayInMs: Long? = null,
    @SerializedName("enabled") val enabled: Boolean? = false
)
