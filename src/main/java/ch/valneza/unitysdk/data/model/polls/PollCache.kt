package ch.valneza.unitysdk.data.model.polls

import java.io.Serializable

/** A poll the reader voted in, with the answer given. */
data class PollCache(
    val pollId: String,
    val answerId: String
) : Serializable
