/*
 * Drives an EndStoryOverviewView: it is given the current and next Edition through setters, and
 * can then open bookmarks, the menu or the next edition, reload feeds and refresh the bookmark
 * count.
 */
package ch.valneza.i12app.presenters.interfaces;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.ui.views.interfaces.EndStoryOverviewView;

public interface EndStoryOverviewPresenter extends Presenter<EndStoryOverviewView> {

    void updateBookmarksCount();

    void openMenu();

    void reloadFeeds();

    void setCurrentStory(Edition currentStory);

    void setNextStory(Edition nextStory);

    void openBookmarks();

    void openNextEdition();
}
