package ch.valneza.unitystory.di.modules

import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import dagger.Module
import dagger.Provides

@Module
class UnityTargetSpecificModule(private val storyTargetSpecificDependencies: StoryTargetSpecificDependencies) {

    @Provides
    fun getStoryTargetSpecificParams(): StoryTargetSpecificAPI = storyTargetSpecificDependencies.storyTargetSpecificAPI
}
