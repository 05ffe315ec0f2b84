/*
 * Tints an ImageView with one solid color, from a resource or a value.
 */
package unnamed

import android.content.res.ColorStateList
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.widget.ImageViewCompat

import ch.valneza.unity.ui.base.misc.extensions.getColorCompat

/**
 * Resolves the resource through the view's context first.
 */
fun ImageView.setTintColorRes(@ColorRes colorRes: Int) = setTintColor(context.getColorCompat(colorRes))

// A null color removes the tint.
fun ImageView.setTintColor(color: Int?) {
    // The same color applies in every view state.
    ImageViewCompat.setImageTintList(this, color?.let { ColorStateList.valueOf(color) })
}
