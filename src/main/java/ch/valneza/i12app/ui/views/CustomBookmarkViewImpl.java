/*
 * Shows the bookmarked articles as a paged list with swipe-to-delete rows and an empty-state
 * panel. After inflation it binds its child views, receives its presenter, view model and access
 * manager through Dagger, and hands itself to the presenter. It then builds the list and observes
 * all bookmarks, so each new page list goes to the adapter and decides whether the empty panel
 * shows. Row 0 counts as a header unless the tablet UI is active, when a separate header view sits
 * above the list instead. The presenter is resumed and paused as the view attaches to and detaches
 * from its window.
 */
package ch.valneza.i12app.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.di.components.DaggerBookmarksComponent;
import ch.valneza.i12app.di.modules.ActivityModule;
import ch.valneza.i12app.di.modules.BookmarksModule;
import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;
import ch.valneza.i12app.services.db.BookmarksDBEntity;
import ch.valneza.i12app.services.db.BookmarksViewModel;
import ch.valneza.i12app.ui.adapters.CustomBookmarksSwipeToDeleteAdapter;
import ch.valneza.i12app.ui.adapters.viewholders.BookmarkHeaderHolder;
import ch.valneza.i12app.ui.components.MoreActionComponent;
import ch.valneza.i12app.ui.views.custom.swipe.SwipeToDismissTouchListener;
import ch.valneza.i12app.ui.views.custom.swipe.SwipeableItemClickListener;
import ch.valneza.i12app.ui.views.custom.swipe.adapter.RecyclerViewAdapter;
import ch.valneza.i12app.ui.views.interfaces.BookmarkView;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.UIUtils;

import java.util.List;

import javax.inject.Inject;

public class CustomBookmarkViewImpl extends FrameLayout implements BookmarkView {
    @Inject
    BookmarkAccessManager bookmarkAccessManager;
    @Inject
    BookmarksViewPresenter bookmarksViewPresenter;
    @Inject
    BookmarksViewModel bookmarksViewModel;
    @BindView(R.id.bookmarksList)
    RecyclerView bookmarksList;
    @BindView(R.id.noBookmarksContainer)
    LinearLayout noBookmarksView;
    private CustomBookmarksSwipeToDeleteAdapter mAdapter;
    private BookmarkHeaderHolder storyHolder;
    /**
     * Starts false, so no row can be swiped away until setBookmarksRemoveOption(true) is called.
     */
    private boolean isRemovalEnabled;
    @BindView(R.id.bhlMoreImageContainer)
    View bhlMoreImageContainer;

    /**
     * Set in initUI before the click listener is added to the list, so the click handler below
     * always finds it set.
     */
    SwipeToDismissTouchListener<RecyclerViewAdapter> touchListener;

    /**
     * Field initializers run after the FrameLayout constructor, so getContext() already returns
     * the constructor's context here. Clicks are split by the id of the touched view: delete
     * button, undo button, or the row itself.
     */
    SwipeableItemClickListener listener = new SwipeableItemClickListener(getContext(),
            (view, position) -> {
                if (view.getId() == R.id.deleteButton) {
                    // The pending swipe dismissal is committed only from the callback handed to
                    // the access manager.
                    bookmarkAccessManager.tryToBookmarkArticle(() -> {
                        touchListener.processPendingDismisses();
                        return null;
                    });
                } else if (view.getId() == R.id.undoButton) {
                    touchListener.undoPendingDismiss();
                } else {
                    handleItemClick(position);
                }
            });

    public CustomBookmarkViewImpl(Context context) {
        super(context);
    }

    public CustomBookmarkViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Layout previews stop here, before any binding, injection or cast of the context.
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        // Binding has to come first because initUI and the observer below use the bound views. The
        // component needs getContext() to be an Activity, and the next line needs a
        // FragmentActivity; any other context fails with a ClassCastException.
        DaggerBookmarksComponent.builder()
                .appComponent(TwelveAppApplication.get().getAppComponent())
                .activityModule(new ActivityModule((Activity) getContext()))
                .bookmarksModule(new BookmarksModule())
                .build().inject(this);
        FragmentActivity context = (FragmentActivity) getContext();
        BookmarksViewModel model = ViewModelProviders.of(context,
                new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) bookmarksViewModel;
                    }
                })
                .get(BookmarksViewModel.class);
        bookmarksViewPresenter.setView(this);
        // initUI must run before observing, because the observer calls mAdapter, which initUI
        // creates.
        initUI();

        model.getAllBookmarks().observe(context, pagedList -> {
            mAdapter.submitList(pagedList);
            updateNoBookmarksViewVisibility(pagedList);
        });
    }


    private void updateNoBookmarksViewVisibility(PagedList<BookmarksDBEntity> bookmarksDBEntities) {
        // An empty page list shows the no-bookmarks panel; any other list hides it with GONE, so
        // it takes no space.
        if (bookmarksDBEntities.isEmpty()) {
            noBookmarksView.setVisibility(View.VISIBLE);
        } else {
            noBookmarksView.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        bookmarksList.setLayoutManager(new LinearLayoutManager(getContext()));
        // On tablet devices the header is inflated once as its own child at index 0, above the
        // list, and hidden while the phone-style UI is active. On other devices storyHolder stays
        // null.
        if (AndroidUtils.isTablet()) {
            storyHolder = BookmarkHeaderHolder.get(View.inflate(getContext(), R.layout.bookmarks_header_layout, null), true);
            storyHolder.updateView(bookmarksViewPresenter);
            addView(storyHolder.itemView, 0);
            if (!isTabletUI()) {
                storyHolder.itemView.setVisibility(GONE);
            }
            new MoreActionComponent(bookmarksViewPresenter).init(bhlMoreImageContainer);
        }

        // The more-actions container stays visible only in the tablet UI.
        if (!isTabletUI()) {
            bhlMoreImageContainer.setVisibility(GONE);
        }
        mAdapter = new CustomBookmarksSwipeToDeleteAdapter(getContext(), bookmarksViewPresenter);
        bookmarksList.setAdapter(mAdapter);

        // The same swipe listener handles raw touches and supplies the scroll listener. The click
        // listener is added last, after touchListener exists.
        touchListener = getSwipeToDismissTouchListener();
        bookmarksList.setOnTouchListener(touchListener);
        bookmarksList.setOnScrollListener((RecyclerView.OnScrollListener) touchListener.makeScrollListener());
        bookmarksList.addOnItemTouchListener(listener);
    }

    private void handleItemClick(int position) {
        // In the phone UI, row 0 is the in-list header, so clicks on it are ignored. In the tablet
        // UI every row is an article.
        if (position != 0 || isTabletUI()) { //not header
            bookmarksViewModel.setCurrentList(mAdapter.getCurrentList());
            // With a header offset of 1, a click on row 3 is list index 2. If the returned window
            // holds that feed at index 1, the presenter gets a start offset of 2 - 1 = 1.
            int listPosition = position - mAdapter.getHeaderOffset();
            List<Feed> listAroundPosition = bookmarksViewModel.getListAroundPosition(listPosition);
            if (listAroundPosition != null) {
                // getCurrentItem takes the adapter row, header included, while the window lookup
                // above used the list index.
                int indexOf = listAroundPosition.indexOf(mAdapter.getCurrentItem(position).feed);
                bookmarksViewPresenter.openStoryDetails(listAroundPosition, indexOf,
                        listPosition - indexOf);
            }
            // The clicked row is rebound whether or not a story was opened.
            mAdapter.notifyItemChanged(position);
        }
    }

    @NonNull
    private SwipeToDismissTouchListener<RecyclerViewAdapter> getSwipeToDismissTouchListener() {
        return new SwipeToDismissTouchListener<>(
                new RecyclerViewAdapter(bookmarksList),
                new SwipeToDismissTouchListener.DismissCallbacks<RecyclerViewAdapter>() {
                    @Override
                    public boolean canDismiss(int position) {
                        // Uses the same header rule as clicks, and nothing can be dismissed while
                        // removal is off.
                        return (position != 0 || isTabletUI()) && isRemovalEnabled;
                    }

                    @Override
                    public void onPendingDismiss(RecyclerViewAdapter recyclerView, int position) {
                    }

                    @Override
                    public void onDismiss(RecyclerViewAdapter view, int position) {
                        // The presenter is asked when the swipe completes. If it refuses, nothing
                        // is removed.
                        if (bookmarksViewPresenter.isPossibleToDeleteItem()) {
                            bookmarksViewModel.remove(mAdapter.getCurrentItem(position));
                        }
                    }
                });
    }

    private boolean isTabletUI() {
        return AndroidUtils.isTabletUI();
    }

    @Override
    public void handleConfigurationChanged(Configuration newConfig) {
        // The cast requires the list to sit in a LinearLayout. Margins are read again from
        // resources so they follow the new configuration; the top margin is kept and the bottom
        // one is set to 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bookmarksList.getLayoutParams();
        int rightMargin = (int) getResources().getDimension(R.dimen.bookmark_articles_right_margin);
        int leftMargin = (int) getResources().getDimension(R.dimen.bookmark_articles_left_margin);
        layoutParams.setMargins(leftMargin, layoutParams.topMargin, rightMargin, 0);
        bookmarksList.setLayoutParams(layoutParams);
        //header is only visible in tablet UI
        if (storyHolder != null) {
            // storyHolder exists only on tablet devices, so on other devices the more-actions
            // container keeps the visibility that initUI gave it.
            storyHolder.itemView.setVisibility(isTabletUI() ? VISIBLE : GONE);
            bhlMoreImageContainer.setVisibility(isTabletUI() ? VISIBLE : GONE);
        }

        // The adapter is given the new screen width and then rebinds every row.
        mAdapter.handleConfigurationChanged(UIUtils.getScreenSize().x);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public BookmarksViewPresenter getPresenter() {
        return bookmarksViewPresenter;
    }

    @Override
    public void setBookmarksRemoveOption(boolean isRemovalEnabled) {
        this.isRemovalEnabled = isRemovalEnabled;
    }

    @Override
    protected void onAttachedToWindow() {
        // Skipped in layout previews, where injection never ran and the presenter is null.
        if (!isInEditMode()) {
            bookmarksViewPresenter.resume();
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            bookmarksViewPresenter.pause();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void updateBookmarksCount() {
        // In the tablet UI the count is shown in the separate header view. Otherwise it is shown
        // in list row 0, which is rebound.
        if (isTabletUI()) {
            storyHolder.updateView(bookmarksViewPresenter);
        } else {
            mAdapter.notifyItemChanged(0);
        }
    }
}
