package ch.valneza.unitysdk.data.model.polls

import java.io.Serializable

/**
 * A poll's result: answers is the JSON text of answer id to votes; userAnswer is the reader's vote.
 */
data class Poll(
    val pollId: String,
    val totalCount: Int,
    val answers: String?,
    var userAnswer: String? = null
) : Serializable
