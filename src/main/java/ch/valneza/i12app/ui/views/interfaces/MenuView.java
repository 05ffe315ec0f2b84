/*
 * Menu view contract: refreshes its items and marks a selected position.
 */
package ch.valneza.i12app.ui.views.interfaces;

import ch.valneza.i12app.presenters.interfaces.ActivePresenter;

public interface MenuView {
    ActivePresenter getPresenter();

    void onViewCreated();

    void updateMenuItems();

    void setSelectedPosition(int position);
}
