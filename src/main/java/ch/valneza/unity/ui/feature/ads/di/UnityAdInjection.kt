package ch.valneza.unity.ui.feature.ads.di

import android.view.View
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.feature.ads.UnityAdView
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView

private var adComponent: Pair<UnityBaseAppComponent, UnityAdComponent>? = null

/**
 * One ad component per base component, built on first use, so the ad views of the app share its
 * view-model factory and tracking manager.
 */
@Synchronized
private fun View.adComponent(): UnityAdComponent {
    val base = (context.applicationContext as UnityBaseApplication).provideUnityBaseComponent()
    adComponent?.takeIf { it.first === base }?.let { return it.second }
    return DaggerUnityAdComponent.builder().unityBaseAppComponent(base).build()
        .also { adComponent = base to it }
}

fun inject(view: UnityAdView) = view.adComponent().inject(view)

fun inject(view: UnityNativeAdView) = view.adComponent().inject(view)

fun inject(view: UnityWaterfallAdView) = view.adComponent().inject(view)

fun UnityBbwAdView.inject() = adComponent().inject(this)

fun UnityMelsadexAdView.inject() = adComponent().inject(this)

fun UnityHybridAdView.inject() = adComponent().inject(this)
