/*
 * Draws an underline beneath characters spanStart to spanEnd as a line background: for each
 * laid-out line overlapping that range, the overlapping text is measured with the text paint and a
 * line is drawn just below the baseline.
 */
package ch.valneza.unitystory.ui.slideshow

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

internal class CustomUnderlineSpan(
    var lineStroke: Float,
    var lineColor: Int,
    var spanStart: Int,
    var spanEnd: Int
) : LineBackgroundSpan {

    /**
     * Color and width are copied into the paint at construction; assigning lineColor or lineStroke
     * later does not change the paint, though lineStroke still moves the y offset.
     */
    private var linePaint: Paint = Paint().apply {
        color = lineColor
        strokeWidth = lineStroke
        style = Paint.Style.FILL_AND_STROKE
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        // The range test is inclusive at both ends; x offsets are the width of the line's text
        // before spanStart and the width of the overlapping part.
        if (spanEnd >= start && spanStart <= end) {
            //start of line that ends at this line
            val priorstart =
                if (spanStart > start) paint.measureText(text.subSequence(start, spanStart).toString())
                    .toInt() else 0
            //width of line
            val textwidth =
                paint.measureText(text.subSequence(start.coerceAtLeast(spanStart), end.coerceAtMost(spanEnd)).toString())
                    .toInt()
            //change where we start to where previous text ended

            val startX = priorstart.toFloat()
            // A stroke of 2 puts the line at baseline + 4.
            val y = baseline + (lineStroke * 0.5F + 3)
            val stopx = textwidth + startX
            canvas.drawLine(startX, y, stopx, y, linePaint)
        }
    }
}
