/*
 * Turns color strings and color resources into ARGB ints, returning a default instead of throwing
 * on bad input.
 */
package ch.valneza.unity.ui.misc.extensions

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Locale

fun parseColor(color: String?, defColor: Int = 0): Int =
    if (color == null) defColor else parseColorString(color, defColor)

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

private fun parseColorString(
    color: String,
    defColor: Int,
): Int {
    return try {
        if (TextUtils.isEmpty(color)) return defColor
        // Any 4-character string is expanded as shorthand, e.g. "#f0a" becomes "#ff00aa", then
        // "#FF00AA" after uppercasing.
        val modifiedColor = if (color.length == 4) {
            "#" + color[1] + color[1] + color[2] + color[2] + color[3] + color[3]
        } else {
            color
        }.uppercase(Locale.US)

        // Malformed input makes parseColor throw, and the catch below returns defColor.
        Color.parseColor(modifiedColor)
    } catch (t: Throwable) {
        t.printStackTrace()
        defColor
    }
}
