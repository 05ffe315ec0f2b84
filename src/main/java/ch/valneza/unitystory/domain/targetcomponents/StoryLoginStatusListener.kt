package ch.valneza.unitystory.domain.targetcomponents

interface StoryLoginStatusListener {
    fun onLoginStatusChanged(isUserLoggedIn: Boolean)
}
