package ch.valneza.i12app.ui.views.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that adds the missing height when the line height is smaller than
 * the font spacing, so the text is not cut off at the bottom.
 */
public class ReducedLineSpacingTextView extends AppCompatTextView {
    public ReducedLineSpacingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ReducedLineSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReducedLineSpacingTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, font spacing 60 with line height 48 adds 12px. The extra is added once
        // however many lines there are, never subtracted, and only after super has measured.
        int fontSpacing = getPaint().getFontMetricsInt(null);
        int extraSpacing = fontSpacing - getLineHeight();

        if (extraSpacing > 0) {
            setMeasuredDimension(
                    getMeasuredWidth(), getMeasuredHeight() + extraSpacing);
        }
    }
}
