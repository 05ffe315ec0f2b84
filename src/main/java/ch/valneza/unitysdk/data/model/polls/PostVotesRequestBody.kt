package ch.valneza.unitysdk.data.model.polls

/** Body of a vote to the PROMETHEUS polls service. */
data class PostVotesRequestBody(
    val pollId: String,
    val answerId: String,
    val tenantId: String,
    val contentId: String,
    val language: String
)
