package ch.valneza.unitystory.domain

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI

class StoryTargetSpecificDependencies(val storyTargetSpecificAPI: StoryTargetSpecificAPI) {
    companion object {
        /** Used until the host sets its own; every member keeps its default. */
        @get:JvmName("defaultDependencies")
        val default = StoryTargetSpecificDependencies(object : StoryTargetSpecificAPI {})

        fun getDefault(): StoryTargetSpecificDependencies = default
    }
}
