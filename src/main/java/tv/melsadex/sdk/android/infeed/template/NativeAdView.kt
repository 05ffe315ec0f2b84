package tv.melsadex.sdk.android.infeed.template

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import tv.melsadex.sdk.android.infeed.NativeAd
import tv.melsadex.sdk.android.infeed.bindAsset
import tv.melsadex.sdk.android.infeed.hitTestChildren

/**
 * [FrameLayout] container that registers itself for a [NativeAd] and adds its AdChoices view.
 */
abstract class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var adChoicesView: View? = null

    /**
     * A null ad does nothing here, so any earlier registration and AdChoices view stay in place.
     */
    open fun setNativeAd(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            nativeAd.registerContainerView(this)
            addAdChoicesIcon(nativeAd)
        }
    }

    private fun addAdChoicesIcon(nativeAd: NativeAd) {
        nativeAd.adChoices
        val view = nativeAd.createAdChoicesView(context)
        // With only END gravity set, FrameLayout puts the wrap-content AdChoices view in the
        // top-end corner.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
        }

        view.bringToFront()
        view.bindAsset(nativeAd.adChoices, nativeAd)
        // A reused view shows only the AdChoices view of its latest ad.
        adChoicesView?.let { removeView(it) }
        adChoicesView = view
        addView(view, params)
    }

    /**
     * Intercepts an [MotionEvent.ACTION_DOWN] touch unless [hitTestChildren] reports a hit at
     * its position.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Taking the down event keeps the rest of the gesture away from the children.
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            val x = ev.x
            val y = ev.y
            return !hitTestChildren(this, x, y)
        }
        // Events after the down event are never intercepted.
        return false
    }
}
