/*
 * Supplies a MenuView with the editions, the bookmark count and a per-feed count of read stories,
 * and receives the chosen Edition.
 */
package ch.valneza.i12app.presenters.interfaces;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.ui.views.interfaces.MenuView;

import java.util.List;

public interface MenuViewPresenter extends ActivePresenter<MenuView> {

    void onMenuSelected(Edition menuItem);

    int getBookmarkCount();

    int getReedStoriesCount(String feedId);

    List<Edition> getEditions();

}
