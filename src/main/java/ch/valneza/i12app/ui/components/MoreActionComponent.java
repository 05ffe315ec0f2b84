/*
 * Turns a button into a bookmarks overflow menu: a click opens a popup inflated from
 * R.menu.bookmarks, and choosing any item in it asks the presenter to delete all bookmarks.
 */
package ch.valneza.i12app.ui.components;

import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import ch.valneza.i12app.R;
import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;

public class MoreActionComponent {
    private BookmarksViewPresenter presenter;

    public MoreActionComponent(){
    }
    public MoreActionComponent(BookmarksViewPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter is read only when a menu item is chosen, so it can be set or replaced after
     * init without rebinding the button.
     */
    public void setPresenter(BookmarksViewPresenter presenter){
        this.presenter = presenter;
    }

    public void init(View moreActionButton){

        moreActionButton.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(view.getContext(), view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.bookmarks, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                // Every item takes this path, and the click is reported as handled (true) even
                // when no presenter is set.
                if (presenter != null)
                    presenter.onDeleteAllBookmarks();
                return true;
            });
            popup.show();
        });
    }
}
