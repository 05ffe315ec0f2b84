/*
 * Story details view contract: gets and sets the current page with an update flag, selects an
 * adapter position and takes the current feed.
 */
package ch.valneza.i12app.ui.views.interfaces;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.presenters.interfaces.ToolbarViewPresenter;

public interface StoryDetailsFragmentView {
    int getCurrentPage();

    void setCurrentPage(int page, boolean needUpdate);

    boolean setSelectedPositionToAdapter(int position);

    ToolbarViewPresenter getToolbarPresenter();

    void setCurrentFeed(Feed currentFeed);
}
