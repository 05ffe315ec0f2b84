package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class Endpoints(
    @field:SerializedName("prod")
    val prod: String? = null,
    @field:SerializedName("staging")
    val staging: String? = null,
    @field:SerializedName("policyUrl")
    val policyUrl: String? = null
)
