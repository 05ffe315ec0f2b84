package ch.valneza.unitystory.di.modules

import ch.valneza.unitystory.navigation.StoryNavigator
import ch.valneza.unitystory.navigation.StorySlideNavigator
import dagger.Module
import dagger.Provides

/** The story navigation; the host may hand in its own instance of this module. */
@Module
open class UnityStoryChangeableModule {

    @Provides
    open fun getStorySlideNavigator(): StorySlideNavigator = StorySlideNavigator()

    @Provides
    open fun getStoryNavigator(storySlideNavigator: StorySlideNavigator): StoryNavigator = storySlideNavigator
}
