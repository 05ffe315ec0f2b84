package ch.valneza.unitysdk.data.model.polls

/** The answer given on this device to one poll. */
data class PollCache(val pollId: String, val answerId: String)
