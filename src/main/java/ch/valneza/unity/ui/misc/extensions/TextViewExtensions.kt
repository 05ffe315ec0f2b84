/*
 * Styles a nullable TextView as a kick word label: it sets the text and visibility first, then a
 * flat or bordered colored background, a text color, and an optional left icon loaded
 * asynchronously with Glide. When a color code is absent, the color falls back to an app color
 * resource. The icon is requested at a fixed square size.
 */
package ch.valneza.unity.ui.misc.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun TextView?.setKickWord(
    name: String?,
    backgroundColorCode: String?,
    iconUrl: String? = null,
    textColorCode: String? = null,
    borderColorCode: String? = null
) {
    if (this == null) {
        return
    }
    // This runs before the background branch, so an empty or null name also hides the view through
    // beGoneIf.
    setVisibilityAndText(name)
    if (name.isNullOrEmpty()) {
        background = null
    } else {
        val backgroundColor =
            parseColor(backgroundColorCode, context.getColorCompat(R.color.unityDefaultKickwordColor))
        // A border is drawn only when a border color code is given; otherwise a flat color
        // background replaces any earlier drawable.
        when (borderColorCode) {
            null -> setBackgroundColor(backgroundColor)
            else -> {
                // Filled rectangle with a border in the given color
                val drawable = GradientDrawable().apply {
                    this.setColor(backgroundColor)
                    this.shape = GradientDrawable.RECTANGLE
                    this.setStroke(
                        resources.getDimensionPixelOffset(R.dimen.unity_kickword_stroke),
                        parseColor(borderColorCode)
                    )
                }
                background = drawable
            }
        }
    }

    val textColor = parseColor(
        textColorCode,
        ContextCompat.getColor(context, R.color.unityDefaultKickWordTextColor)
    )
    setTextColor(textColor)
    when (iconUrl) {
        null -> {
            // Clears any left icon that an earlier call set on this view.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        else -> {
            val requestOptions = Glide.with(context).load(iconUrl)
                .placeholder(ColorDrawable(Color.TRANSPARENT))
            requestOptions.into(object : CustomTarget<Drawable>(
                getKickWordIconSize(),
                getKickWordIconSize()
            ) {
                // Glide calls this when the request is cleared, and the placeholder it passes, if
                // any, replaces the icon.
                override fun onLoadCleared(placeholder: Drawable?) {
                    setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                }
            })
        }
    }
}

/**
 * Serves as both the width and the height of the icon target, in pixels as Glide's CustomTarget
 * takes them.
 */
fun getKickWordIconSize() = 36

fun TextView?.setVisibilityAndText(text: CharSequence?) {
    this?.text = text
    this?.beGoneIf(TextUtils.isEmpty(text))
}
