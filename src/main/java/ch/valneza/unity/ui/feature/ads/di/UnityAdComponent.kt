package ch.valneza.unity.ui.feature.ads.di

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.feature.ads.UnityAdView
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import dagger.Component

/**
 * Injects the ad views from the base component's objects and the ad view models.
 */
@AppScope
@Component(dependencies = [UnityBaseAppComponent::class])
interface UnityAdComponent {
    fun inject(view: UnityAdView)
    fun inject(view: UnityNativeAdView)
    fun inject(view: UnityBbwAdView)
    fun inject(view: UnityMelsadexAdView)
    fun inject(view: UnityHybridAdView)
    fun inject(view: UnityWaterfallAdView)
}
