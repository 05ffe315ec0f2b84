/*
 * End-of-stories view contract: shows a bookmark count, a timer with its visibility and long
 * value, and a previous edition.
 */
package ch.valneza.i12app.ui.views.interfaces;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.presenters.interfaces.EndStoryOverviewPresenter;

public interface EndStoryOverviewView {
    void setBookmarksCount(int count);

    void setTimerVisible(boolean visible);

    void updateTimer(long value);

    EndStoryOverviewPresenter getPresenter();

    void setPrevEdition(Edition prevEdition);
}
