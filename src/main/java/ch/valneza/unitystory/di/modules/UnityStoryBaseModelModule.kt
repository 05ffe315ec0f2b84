package ch.valneza.unitystory.di.modules

import android.app.Activity
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import dagger.Module
import dagger.Provides

/** Built per story screen with its activity. */
@Module
class UnityStoryBaseModelModule(val activity: Activity) {

    @Provides
    fun provideOEmbedManager(unityStoryService: UnityStoryService): OEmbedManager = OEmbedManager(unityStoryService)
}
