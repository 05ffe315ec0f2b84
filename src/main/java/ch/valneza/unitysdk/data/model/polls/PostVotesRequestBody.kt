package ch.valneza.unitysdk.data.model.polls

import com.google.gson.annotations.SerializedName

/** A vote as posted to the Prometheus polls service. */
data class PostVotesRequestBody(
    @SerializedName("pollId")
    val pollId: String,
    @SerializedName("answerId")
    val answerId: String,
    @SerializedName("tenantId")
    val tenantId: String,
    @SerializedName("storyId")
    val storyId: String,
    @SerializedName("language")
    val language: String
)
