/*
 * Story overview contract: filled from a feed, a formatted date and a position counted with the
 * intro page, then refreshes read and bookmark states.
 */
package ch.valneza.i12app.ui.views.interfaces;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.presenters.interfaces.StoryOverviewPresenter;

public interface StoryOverviewView {
    void setStoryOverView(Feed item, String formattedDate, int feedPositionWithIntroPage);

    void updateReadStoryOverviewState();

    void updateBookmarkState();

    StoryOverviewPresenter getPresenter();

    void onOrientationChanged(boolean hidden);
}
