package ch.valneza.i12app.ui.views.custom.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws below each row the divider its provider gives for that row's position.
 */
public class CustomHorizontalDividerItemDecorator extends RecyclerView.ItemDecoration {

    public interface DrawableProvider {
        Drawable drawableProvider(int position, RecyclerView parent);
    }

    private final DrawableProvider drawableProvider;

    private CustomHorizontalDividerItemDecorator(Builder builder) {
        this.drawableProvider = builder.drawableProvider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable drawable = drawable(parent.getChildAdapterPosition(view), parent);
        outRect.set(0, 0, 0, drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 1));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable drawable = drawable(parent.getChildAdapterPosition(child), parent);
            if (drawable == null) continue;
            int top = child.getBottom() + (int) child.getTranslationY();
            drawable.setBounds(child.getLeft(), top, child.getRight(), top + Math.max(drawable.getIntrinsicHeight(), 1));
            drawable.draw(c);
        }
    }

    private Drawable drawable(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION || drawableProvider == null) return null;
        return drawableProvider.drawableProvider(position, parent);
    }

    public static class Builder {
        private DrawableProvider drawableProvider;

        public Builder(Context context) {
        }

        public Builder drawableProvider(DrawableProvider provider) {
            this.drawableProvider = provider;
            return this;
        }

        public CustomHorizontalDividerItemDecorator build() {
            return new CustomHorizontalDividerItemDecorator(this);
        }
    }
}
