/*
 * An image view that crops like centre-crop but moves the visible window toward a focus point
 * given as fractions from 0 to 1 on each axis. setCropOffset stores the fractions, and
 * applyCropOffset turns them and the current drawable and view sizes into the image matrix. The
 * matrix is rebuilt whenever the frame or size changes, so it stays valid after layout. The focus
 * shift is only applied along the axis where the scaled image overflows the view.
 */
package ch.valneza.i12app.ui.views.custom

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class ArticleFocusImageView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Focus fractions in [0, 1]; 0.5 centres the crop on that axis.
     */
    private var mHorizontalOffsetPercent = DEFAULT_HORIZONTAL_OFFSET
    private var mVerticalOffsetPercent = DEFAULT_VERTICAL_OFFSET

    init {
        // Only with MATRIX does ImageView draw with the imageMatrix set below; other scale types
        // compute their own matrix.
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Scale and overflow depend on the view size, so the matrix has to be rebuilt here.
        applyCropOffset()
    }

    fun setCropOffset(
        horizontalOffsetPercent: Float,
        verticalOffsetPercent: Float
    ) {
        // If either value is out of range, both axes are reset to the centre, not just the bad
        // one.
        if (horizontalOffsetPercent < 0 || verticalOffsetPercent < 0 || horizontalOffsetPercent > 1 || verticalOffsetPercent > 1) {
            mVerticalOffsetPercent = DEFAULT_VERTICAL_OFFSET
            mHorizontalOffsetPercent = DEFAULT_HORIZONTAL_OFFSET
        } else {
            mHorizontalOffsetPercent = horizontalOffsetPercent
            mVerticalOffsetPercent = verticalOffsetPercent
        }
        applyCropOffset()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        applyCropOffset()
        return super.setFrame(l, t, r, b)
    }

    private fun applyCropOffset() {
        val matrix = Matrix()
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        // A drawable with no intrinsic size reports -1, and then the current matrix is left
        // unchanged.
        if (drawable != null && (drawable.intrinsicWidth == -1 || drawable.intrinsicHeight == -1)) {
            return
        }
        val drawableWidth = drawable?.intrinsicWidth ?: 0
        val drawableHeight = drawable?.intrinsicHeight ?: 0

        val widthRatio = drawableWidth.toFloat() / w
        val heightRatio = drawableHeight.toFloat() / h
        val min = min(widthRatio, heightRatio)
        // A larger widthRatio means the image is relatively wider than the view, so only the
        // horizontal focus matters.
        val xFocusShift = if (widthRatio > heightRatio) {
            calculateFocusShift(
                mHorizontalOffsetPercent,
                drawableWidth.toFloat(),
                w.toFloat(),
                min
            )
        } else {
            DEFAULT_HORIZONTAL_OFFSET
        }
        val yFocusShift = if (widthRatio < heightRatio) {
            calculateFocusShift(
                mVerticalOffsetPercent,
                drawableHeight.toFloat(),
                h.toFloat(),
                min
            )
        } else {
            DEFAULT_VERTICAL_OFFSET
        }
        var dx = 0f
        var dy = 0f
        var scale: Float
        // This cross-multiplication compares aspect ratios. A wider image is scaled to fill the
        // height and shifted left by a share of its negative overflow. Example: a 2000x1000 image
        // in a 500x500 view gives scale 0.5 and overflow -500, and a shift of 0.7 makes dx -350.
        if (drawableWidth * height > width * drawableHeight) {
            scale = height * 1.0f / drawableHeight
            dx = (width - drawableWidth * scale) * xFocusShift
        } else {
            scale = width * 1.0f / drawableWidth
            dy = (height - drawableHeight * scale) * yFocusShift
        }
        matrix.setScale(scale, scale)
        matrix.postTranslate(dx + 0.5f, dy + 0.5f)
        imageMatrix = matrix
    }

    // Maps the focus point to the fraction of the overflow to shift by, clamped to [0, 1]
    private fun calculateFocusShift(
        originalFocusValue: Float,
        drawableLength: Float,
        viewLength: Float,
        scalingFactor: Float
    ): Float {
        // Gives how much of the drawable is visible along this axis, in drawable pixels.
        val scaledViewLength = viewLength * scalingFactor
        // Places the window so it is centred on the focus, as a fraction of the slack D - V.
        // Example: D=2000, V=1000, focus 0.6 gives (2400 - 1000) / 2000 = 0.7, so the visible
        // range 700..1700 is centred on 1200.
        var focusShift =
            (2 * originalFocusValue * drawableLength - scaledViewLength) / (2 * (drawableLength - scaledViewLength))
        if (focusShift < 0) focusShift = 0f
        if (focusShift > 1) focusShift = 1f
        return focusShift
    }

    companion object {
        const val DEFAULT_HORIZONTAL_OFFSET = 0.5f
        const val DEFAULT_VERTICAL_OFFSET = 0.5f
    }
}
