/*
 * Callback receiving new and old scroll offsets plus the maximum vertical offset.
 */
package ch.valneza.i12app.ui.views.custom;

public interface OnScrollListener {
    void onScrollChanged(int horozontalPosition, int verticalPosition, int oldHorizontalPosition, int oldVerticalPosition, int maxVerticalPos);
}
