package ch.valneza.unity.domain.usecases.ads.apg

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName keep their own names in JSON; os defaults to "android".
 */
data class ApgGPSRequest(
    @SerializedName("ad_id") val adId: String?,
    @SerializedName("ad_tracking_enabled") val trackingEnabled: Boolean,
    val timestamp: String?,
    val longitude: Double,
    val latitude: Double,
    @SerializedName("horizontal_accuracy") val accuracy: Float,
    val os: String = "android"
)
