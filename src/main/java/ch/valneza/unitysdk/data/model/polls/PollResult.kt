package ch.valneza.unitysdk.data.model.polls

/** Body of a vote. */
data class PollResult(val pollId: String, val storyId: String, val answerId: String)
