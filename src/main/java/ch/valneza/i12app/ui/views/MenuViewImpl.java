/*
 * Renders the side menu as a vertical RecyclerView list built from the presenter's editions. It
 * also repaints rows when bookmark and read-story counts change. After inflation it binds the list
 * view, injects the presenter and paywall config, then builds the adapter and divider decoration.
 * Both injected values must be set before initUI runs. Later calls mutate edition counts or the
 * selected row, then redraw the whole list.
 */
package ch.valneza.i12app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.valneza.i12app.R;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.presenters.interfaces.ActivePresenter;
import ch.valneza.i12app.presenters.interfaces.MenuViewPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.adapters.MenuAdapter;
import ch.valneza.i12app.ui.views.custom.decorators.CustomHorizontalDividerItemDecorator;
import ch.valneza.i12app.ui.views.interfaces.MenuView;
import ch.valneza.i12app.utils.PaywallUtils;

import javax.inject.Inject;

/**
 * Fields are package-private so the generated injector and view binder can assign them directly.
 */
public class MenuViewImpl extends LinearLayout implements MenuView {
    @Inject
    MenuViewPresenter menuViewPresenter;
    /**
     * Null until onFinishInflate builds it, so update calls made before that do nothing.
     */
    MenuAdapter mAdapter;
    @BindView(R.id.menuRecyclerView)
    RecyclerView mRecyclerView;

    @Inject
    PaywallConfig paywallConfig;

    /**
     * Number of rows at the bottom that are not editions; it sets where the lower bold divider
     * goes.
     */
    private static int BOTTOM_NOT_EDITIONS_MENU_ITEMS_COUNT = 3;

    public MenuViewImpl(Context context) {
        super(context);
    }

    public MenuViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In layout previews, return early and skip binding, injection and list setup.
        if (isInEditMode())
            return;

        // Must run before initUI, which uses mRecyclerView.
        ButterKnife.bind(this);

        // The context is cast to MainActivity, so inflating this view in any other context throws
        // ClassCastException.
        DaggerFragmentsViewComponent.builder()
                .activityComponent(((MainActivity) getContext()).getActivityComponent())
                .fragmentViewModule(new FragmentViewModule())
                .build()
                .inject(this);
        initUI();
    }

    private void initUI() {
        // User RecyclerView manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Set default ItemAnimator to show animations on item changes
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Row clicks pass the chosen edition straight to the presenter.
        mAdapter = new MenuAdapter(getContext(), menuViewPresenter.getEditions());
        mAdapter.setOnMenuItemClickListener(edition -> menuViewPresenter.onMenuSelected(edition));
        // The provider runs per position and asks the presenter for the editions size each time,
        // so the bold divider follows the current list length.
        CustomHorizontalDividerItemDecorator horizontalDecoration = new CustomHorizontalDividerItemDecorator.Builder(getContext())
                .drawableProvider(
                        (position, view) -> {
                            if (isPositionDecorated(position, menuViewPresenter.getEditions().size())) {
                                return ContextCompat.getDrawable(getContext(), R.drawable.menu_bold_divider);
                            }
                            return ContextCompat.getDrawable(getContext(), R.drawable.menu_divider);
                        }
                )
                .build();

        mRecyclerView.addItemDecoration(horizontalDecoration);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns true where a bold divider goes. With the paywall off, that is position 0. With it on
     * and not purchased, positions 1 and 2. With it on and purchased, positions 0 and 1. It is
     * also true at editionsSize minus 4; for 10 rows that is position 6, just before the last
     * three.
     */
    private boolean isPositionDecorated(int position, int editionsSize) {
        // Purchase counts if either a paywall profile exists or an in-app subscription is active.
        boolean isPaywallPurchased = PaywallUtils.isPaywallProfileExist() ||
                PaywallUtils.isInAppSubscribed();

        if ((!paywallConfig.isPaywallEnabled() && position == 0)
                || (paywallConfig.isPaywallEnabled() && !isPaywallPurchased && (position == 1 || position == 2))
                || (paywallConfig.isPaywallEnabled() && isPaywallPurchased && (position == 0 || position == 1))
                || (position == editionsSize - BOTTOM_NOT_EDITIONS_MENU_ITEMS_COUNT - 1))
            return true;
        else
            return false;
    }


    @Override
    public ActivePresenter getPresenter() {
        return menuViewPresenter;
    }

    @Override
    public void updateMenuItems() {
        // Skipped before onFinishInflate; the counts are refreshed first so notifyDataSetChanged
        // rebinds rows with the new values.
        if (mAdapter != null) {
            updateBookmarks(menuViewPresenter.getBookmarkCount());
            updateReadStoriesCount();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void updateBookmarks(int count) {
        // Only the first edition with itemType 1 receives the count, because the loop breaks after
        // it.
        for (Edition edition : menuViewPresenter.getEditions()) {
            if (edition.itemType == 1) {
                edition.elementCount = count;
                break;
            }
        }
    }

    private void updateReadStoriesCount() {
        // Unlike bookmarks, every edition with itemType 2 is updated, each with its own read count
        // looked up by id.
        for (Edition edition : menuViewPresenter.getEditions()) {
            if (edition.itemType == 2) {
                edition.readElementCount = menuViewPresenter.getReedStoriesCount(edition.id);
            }
        }
    }

    @Override
    public void setSelectedPosition(int position) {
        if (mAdapter != null) {
            mAdapter.setSelectedPosition(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated() {
        // Registers this view with the presenter.
        menuViewPresenter.setView(this);
    }
}
