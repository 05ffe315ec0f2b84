/*
 * Toolbar view contract: shadow visibility is read and set as an int. It shows bookmark state, a
 * date and a number, and it resets a slide position.
 */
package ch.valneza.i12app.ui.views.interfaces;

import ch.valneza.i12app.presenters.interfaces.ToolbarViewPresenter;

public interface ToolbarView {
    int getShadowVisibility();

    void changeShadowVisibility(int visibility);

    void updateBookmarkButton(boolean bookmarked);

    void setDate(String stringDate);

    ToolbarViewPresenter getPresenter();

    void setNumber(int number);

    void resetToolBarPosition(int toolbarSlidePosition);
}
