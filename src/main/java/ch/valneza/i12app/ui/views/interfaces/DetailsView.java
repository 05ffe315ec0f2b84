/*
 * Declares what a details screen offers its presenter: filling it with content, reporting
 * visibility and scroll position, attaching scroll listeners, injecting script, loading URLs and
 * handing back that presenter.
 */
package ch.valneza.i12app.ui.views.interfaces;

import ch.valneza.i12app.presenters.interfaces.DetailsViewPresenter;
import ch.valneza.i12app.ui.views.custom.OnScrollListener;

public interface DetailsView {

    void fillViewWithData(String res);

    boolean isPositionVisibleOnTheScreen(int position);

    void resetView();

    void injectJsForWebViewClient();

    void onOrientationChanged(String feedId);

    void onPageReady();

    void onMainContentInserted();

    void onDetailsViewDetach();
    void setTopBarScrollListener(OnScrollListener onScrollListener);
    void addScrollListener(OnScrollListener onScrollListener);

    int getScrollYPosition();

    DetailsViewPresenter getPresenter();

    void loadUrl(String url);
}
