/*
 * Blurs a capture of one view into an ImageView through the Blurry builder, tinted with a color
 * from a color resource. Both public entry points route into one private method that always runs
 * in async mode. An isBlurring flag drops any request made while an earlier one is still pending.
 * The flag is cleared in the async completion lambda or on failure, so if that lambda never runs,
 * every later call returns early.
 */
package ch.valneza.unity.ui.misc.blur

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.misc.blur.blurry.internal.Blurry

class BlurUtils {

    /**
     * Per-instance guard, so one BlurUtils allows only one blur in flight at a time.
     */
    private var isBlurring = false

    fun blurForSubcategoriesList(
        targetImageView: ImageView,
        captureView: View,
        @ColorRes colorRes: Int,
    ) {
        // Radius 3 with sampling 24 gives a far lighter blur on a much more shrunken capture than
        // blur's defaults of 20 and 2.
        blur(
            targetImageView,
            captureView,
            colorRes,
            true,
            3,
            24,
        )
    }

    fun blur(
        targetImageView: ImageView,
        captureView: View,
        @ColorRes colorRes: Int,
        radius: Int = 20,
        sampling: Int = 2, // shrink image by X times
        callback: (() -> Unit)? = null,
    ) {
        // Always passes true for async, so callers cannot reach the synchronous path.
        blur(
            targetImageView,
            captureView,
            colorRes,
            true,
            radius,
            sampling,
            callback
        )
    }

    private fun blur(
        targetImageView: ImageView,
        captureView: View,
        @ColorRes colorRes: Int,
        async: Boolean = true,
        radius: Int,
        sampling: Int,
        callback: (() -> Unit)? = null,
    ) {
        // A request made while another is pending is dropped, not queued, and its callback never
        // runs.
        if (isBlurring) return
        isBlurring = true
        val context = targetImageView.context

        try {
            val composer = Blurry.with(targetImageView.context)
                .radius(radius)
                .sampling(sampling)
                .color(context.getColorCompat(colorRes))

            if (async)
                // A null drawable leaves the ImageView unchanged, but the callback still fires and
                // the flag is still released.
                composer.async { drawable ->
                    drawable?.let { targetImageView.setImageDrawable(it) }
                    callback?.invoke()
                    isBlurring = false
                }

            composer.capture(captureView).into(targetImageView)

            // Only the synchronous path releases the flag here; the async path waits for the
            // lambda above.
            if (!async)
                isBlurring = false
        } catch (e: Throwable) {
            e.printStackTrace()
            // Releasing the flag here keeps one failed blur from blocking all later ones.
            isBlurring = false
            try {
                // Falls back to showing the color resource itself; the nested catch keeps a second
                // failure from escaping.
                targetImageView.setImageResource(colorRes)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
