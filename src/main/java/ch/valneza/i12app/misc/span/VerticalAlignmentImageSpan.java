package ch.valneza.i12app.misc.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span drawn centred on the text line it sits in.
 */
public class VerticalAlignmentImageSpan extends ImageSpan {

    private int verticalAlignmentAdjustValue;

    public VerticalAlignmentImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    /** Pixels the image is moved down from the line centre. */
    public void setVerticalAlignmentAdjustValue(int verticalAlignmentAdjustValue) {
        this.verticalAlignmentAdjustValue = verticalAlignmentAdjustValue;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.getBounds().bottom / 2 + verticalAlignmentAdjustValue;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
