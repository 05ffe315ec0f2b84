package ch.valneza.unitystory.data.repository

import ch.valneza.unitysdk.data.model.polls.Poll

interface PollsManagerListener {
    fun showPollsDetails(poll: Poll)
}
