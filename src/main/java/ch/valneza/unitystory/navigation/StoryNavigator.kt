package ch.valneza.unitystory.navigation

interface StoryNavigator {
    fun openSlideShow(): Boolean
}
