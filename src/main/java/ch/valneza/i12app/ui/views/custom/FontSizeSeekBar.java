/*
 * Seek bar that draws a filled circle at each allowed progress point along its track. The points
 * are progress values on the 0 to MAX_VALUE scale. They must be set before the bar is measured
 * with a width, because their positions are computed in onMeasure and then reused by onDraw.
 */
package ch.valneza.i12app.ui.views.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import ch.valneza.i12app.R;

import java.util.ArrayList;

public class FontSizeSeekBar extends AppCompatSeekBar {
    /**
     * Read from resources while the instance is constructed, so every marker has the same radius
     * in pixels.
     */
    private final int MARKER_RADIUS = getContext().getResources().getDimensionPixelSize(R.dimen.font_marker_radius);
    public final static int MAX_VALUE = 40;
    public final static int STEP = 10;
    public final static int COUNT_OF_POINTS = 5;

    public ArrayList<Integer> mPoints = new ArrayList<>();
    private ArrayList<RectF> mRectFs = new ArrayList<>();
    private Paint mPaint;

    public FontSizeSeekBar(Context context) {
        super(context);
    }

    public FontSizeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPoints(ArrayList<Integer> points) {
        mPoints.clear();
        mPoints.addAll(points);
    }

    @Override
    protected synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final float w = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        final float h = this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
        float centerY = h / 2f;

        // Rects are built once, on the first measure that has points. Later measures reuse them
        // even if the width changes. Until setPoints is called the list stays empty and this block
        // runs again on the next measure.
        if (mRectFs.size() == 0) {
            for (int i : mPoints) {
                // Each point maps proportionally across the padded width. With a width of 400,
                // point 20 is at 200, plus the left padding.
                float leftCx = (float) ((double) w * i / (double) FontSizeSeekBar.MAX_VALUE);
                float centerX = leftCx + this.getPaddingLeft();
                RectF rectF = new RectF(
                        centerX - MARKER_RADIUS,
                        centerY - MARKER_RADIUS,
                        centerX + MARKER_RADIUS,
                        centerY + MARKER_RADIUS
                );
                mRectFs.add(rectF);
            }
        }
    }

    private void drawPoits(Canvas canvas) {
        for (RectF rectF : mRectFs) {
            canvas.drawOval(rectF, mPaint);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is created lazily on the first draw and reused afterwards, with a default
        // color and fill style.
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setStrokeWidth(1f);
            mPaint.setStyle(Paint.Style.FILL);
        }
        this.drawPoits(canvas);
    }
}
