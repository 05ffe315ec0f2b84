/*
 * Binds the bookmarks view model, built from a context, a DAO and a manager, and maps the
 * presenter interface to an injected implementation.
 */
package ch.valneza.i12app.di.modules;

import android.content.Context;

import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.presenters.BookmarksViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.db.BookmarksViewModel;

import dagger.Provides;

@dagger.Module
public class BookmarksModule {

    /**
     * Carries no scope, so every injection constructs a new BookmarksViewModel.
     */
    @Provides
    BookmarksViewModel provideBookmarksViewModel(Context context, BookmarksDao bookmarksDao, BookmarksManager bookmarksManager){
        return new BookmarksViewModel(context, bookmarksDao, bookmarksManager);
    }

    /**
     * Returns the injected implementation unchanged, so anyone asking for the interface receives a
     * BookmarksViewPresenterImpl.
     */
    @Provides
    BookmarksViewPresenter provideBookmarksPresenter(BookmarksViewPresenterImpl bookmarksViewPresenter){
        return bookmarksViewPresenter;
    }

}
