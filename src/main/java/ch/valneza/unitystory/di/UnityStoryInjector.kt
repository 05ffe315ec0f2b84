/*
 * Builds the story feature's Dagger component each time a supported fragment is injected, and
 * keeps the latest one in unityStoryComponent. Each build combines the host application's base
 * component, an activity-bound model module, the shared unityStoryChangeableModule and the
 * fragment's own target-specific dependencies. The no-argument appComponent() only returns the
 * stored component, so it must follow at least one inject call or it throws.
 */
package ch.valneza.unitystory.di

import android.app.Activity
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.ui.UnityStoryDetailFragment
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment

object UnityStoryInjector {
    var unityStoryComponent: UnityStoryComponent? = null
    /**
     * Passed to every build, so replacing it before an inject call changes the module the next
     * component uses.
     */
    var unityStoryChangeableModule: UnityStoryChangeableModule = UnityStoryChangeableModule()
    var application: UnityBaseApplication? = null

    // Builds a new component for the given dependencies and stores it as the current one
    private fun appComponent(
        activity: Activity,
        storyTargetSpecificDependencies: StoryTargetSpecificDependencies
    ): UnityStoryComponent {
        // The application must be a UnityBaseApplication; if getActivity returns null or the
        // application is another type, the cast throws.
        unityStoryComponent = DaggerUnityStoryComponent.builder()
            .unityAppComponent(
                (activity.getActivity()?.application as UnityBaseApplication).provideUnityBaseComponent()
            )
            .unityStoryModule(
                UnityStoryBaseModelModule(activity)
            ).unityStoryChangeableModule(unityStoryChangeableModule)
            .unityTargetSpecificModule(UnityTargetSpecificModule(storyTargetSpecificDependencies))
            .build()
        return unityStoryComponent!!
    }

    fun appComponent(): UnityStoryComponent {
        return unityStoryComponent!!
    }

    fun inject(fragment: UnityStoryDetailFragment): UnityStoryComponent {
        // Returns the newly built component so the caller can keep using it after injection.
        return appComponent(fragment.requireActivity(), fragment.getTargetSpecificDependencies()).also {
            it.inject(fragment)
        }
    }

    fun inject(fragment: FullscreenSlideshowFragment) {
        appComponent(fragment.requireActivity(), fragment.unityTargetSpecificDependencies).inject(fragment)
    }

    fun inject(fragment: UnityContentRatingFragment) {
        appComponent(fragment.requireActivity(), fragment.getUnityTargetSpecificDependencies()).inject(fragment)
    }
}
