package ch.valneza.unitysdk.data.model.polls

/**
 * Votes of one poll. answers is the JSON object of answer id to vote count (or percentage) as text.
 */
data class Poll(
    val pollId: String,
    val totalCount: Int,
    val answers: String?,
    var userAnswer: String? = null
)
