package ch.valneza.unitystory.domain.elements

import android.app.Application
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.misc.string.UnityStringSourceProvider

/** The part of the app's Application the story builders read: the SDK's string source. */
class StoryTestApplication : Application(), UnityStringSourceProvider {
    private val source by lazy { UnityStringSource(StringProvider(this)) }

    override fun getUnitStringSource() = source

    override fun onCreate() {
        super.onCreate()
        AppInstanceHolder.setApplication(this)
    }
}
