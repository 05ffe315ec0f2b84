package ch.valneza.unitystory.ui.rating

import android.os.Bundle
import androidx.fragment.app.Fragment
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies

/**
 * Host of a content rating outside a story; the component injects nothing into it yet.
 */
open class UnityContentRatingFragment : Fragment() {

    open fun getUnityTargetSpecificDependencies(): StoryTargetSpecificDependencies =
        StoryTargetSpecificDependencies.default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UnityStoryInjector.inject(this)
    }
}
