/*
 * Sets equal left and right margins on a row view so that on tablets it lines up with a centred
 * content column 620dp wide. The width used comes from the screen size and orientation, not from
 * the parent's measured width. Phones, and views whose layout params have no margins, are left
 * unchanged.
 */
package ch.valneza.i12app.utils

import android.view.View
import android.view.ViewGroup
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getScreenHeight
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidth
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import kotlin.math.max
import kotlin.math.min

object RelatedArticlesUtils {
    private const val WEB_VIEW_CONTENT_WIDTH_DP = 620

    fun setupNextPrevArticleRowMargins(parentView: View, childInternalMargin: Int) {
        val context = parentView.context ?: return
        val width = context.getScreenWidth()
        val height = context.getScreenHeight()
        val adItemSize: Int
        val intrinsicContentWidth = context.convertDpToPixels(WEB_VIEW_CONTENT_WIDTH_DP)
        // Takes the screen side that runs across the view: the longer side in landscape, the
        // shorter one in portrait.
        adItemSize = if (context.isLandscapeOrientation())
            max(width, height)
        else
            min(width, height)
        // On phones the margins are left as they are.
        if (AndroidUtils.isTabletUI()) {
            val sumOfTwoEdgeMargins = adItemSize - intrinsicContentWidth
            val layoutParams = parentView.layoutParams
            val marginParams =
                if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
            marginParams?.apply {
                // Each side gets half the space outside the 620dp content column, minus the
                // child's own margin, using integer division and never below zero. Example:
                // 1280 - 1240 = 40, 40 / 2 = 20, 20 - 8 = 12 px.
                max(0, sumOfTwoEdgeMargins.div(2).minus(childInternalMargin)).let { margin ->
                    leftMargin = margin
                    rightMargin = margin
                }
            }
        }
    }
}
