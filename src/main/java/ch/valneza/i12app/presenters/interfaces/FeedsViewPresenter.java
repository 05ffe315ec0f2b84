/*
 * Drives a FeedView that pages through feeds. setEditions supplies the current Edition, its
 * FeedElements and the following Edition; page changes and clicks come back by position. The intro
 * animation has paired show/hide and onShow/onHide methods, and onNoDataLoaded reports an empty
 * load.
 */
package ch.valneza.i12app.presenters.interfaces;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.ui.views.interfaces.FeedView;

public interface FeedsViewPresenter extends ActivePresenter<FeedView> {

    void onShowIntroAnimationView();

    void onNoDataLoaded();

    void onHideIntroAnimationView();

    void hideIntroAnimationView();

    void showIntroAnimationView(Edition edition, FeedElements feedElements);

    void onCurrentPageChanged(int oldPosition, int position);

    void onPageClick(int position);

    void setPage(int position);

    void setEditions(Edition currentEdition, FeedElements feedElements, Edition nextEdition);
}
