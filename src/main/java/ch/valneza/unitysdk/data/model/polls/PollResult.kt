package ch.valneza.unitysdk.data.model.polls

import com.google.gson.annotations.SerializedName

/** A vote as posted to the polls service. */
data class PollResult(
    @SerializedName("pollId")
    val pollId: String,
    @SerializedName("storyId")
    val storyId: String,
    @SerializedName("answerId")
    val answerId: String
)
