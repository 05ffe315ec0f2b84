/*
 * Feeds a ViewPager with one detail page per Feed and reuses a small pool of inflated
 * detail_layout views. The constructor fills the pool before any page is requested.
 * instantiateItem takes a view from the pool, or inflates one, copies the neighbouring feeds'
 * titles and pictures into the feed, starts the page's presenter and records the page by position.
 * destroyItem detaches the page and puts it back in the pool. setCurrentlySelectedPosition stores
 * the position that each page built later is given.
 */
package ch.valneza.i12app.ui.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.valneza.i12app.R;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.FeedEntity;
import ch.valneza.i12app.ui.views.custom.OnScrollListener;
import ch.valneza.i12app.ui.views.interfaces.DetailsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class DetailsViewPagerAdapter extends PagerAdapter {

    /**
     * Number of views inflated up front. When more pages are alive at once, inflateOrRecycleView
     * inflates extra views, and those join the pool too when their page is destroyed.
     */
    public final static int INIT_VIEW_COUNT = 4;

    private List<Feed> mFeeds = new ArrayList<>();

    private Queue<View> recycledViews = new LinkedList<>();
    /**
     * Live pages keyed by adapter position so getViewAtPosition can reach them; destroyItem
     * removes each entry.
     */
    private SparseArray<DetailsView> views = new SparseArray<>();
    private View viewToReturn;
    private Context activityContext;
    private OnScrollListener onScrollListener;
    private int currentlySelectedPosition;

    public DetailsViewPagerAdapter(Context context, List<Feed> feeds, OnScrollListener onScrollListener) {
        mFeeds = feeds;
        activityContext = context;
        this.onScrollListener = onScrollListener;
        initDetailsView();

    }

    /**
     * Returns true when the new position equals the old one, meaning nothing changed. Only pages
     * built afterwards receive the new value.
     */
    public boolean setCurrentlySelectedPosition(int currentlySelectedPosition) {
        int oldSelectedPosition = this.currentlySelectedPosition;
        this.currentlySelectedPosition = currentlySelectedPosition;
        return oldSelectedPosition == currentlySelectedPosition;
    }

    private void initDetailsView() {
        for(int i=0; i < INIT_VIEW_COUNT; i++) {
            viewToReturn = LayoutInflater.from(activityContext).inflate(R.layout.detail_layout, null, false);
            recycledViews.add(viewToReturn);
        }
    }

    @Override
    public int getCount() {
        return mFeeds != null ? mFeeds.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object view2) {
        return view.equals(view2);
    }

    private View inflateOrRecycleView(Context activityContext) {
        LayoutInflater inflater = LayoutInflater.from(activityContext);
        return recycledViews.isEmpty() ? inflater.inflate(R.layout.detail_layout, null, false)
                : recycledViews.poll();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The root of detail_layout must implement DetailsView, or this cast fails.
        DetailsView detailsView = (DetailsView) inflateOrRecycleView(activityContext);
        views.append(position, detailsView);
        Feed feed = getFeedForPosition(position);
        // Neighbours may be out of range. With 3 feeds and position 2, the next lookup (3) returns
        // null, so the next-story fields are cleared, while the previous-story fields come from
        // feed 1.
        FeedEntity nextFeed = getFeedForPosition(position + 1);
        FeedEntity previousFeed = getFeedForPosition(position - 1);
        if(feed != null) {
            feed.nextStoryTitle = nextFeed != null ? nextFeed.title : null;
            feed.nextStoryPictureSquare = nextFeed != null ? nextFeed.pictureSquare : null;
            feed.prevStoryTitle = previousFeed != null ? previousFeed.title : null;
            feed.prevStoryPictureSquare = previousFeed != null ? previousFeed.pictureSquare : null;

            detailsView.getPresenter().initPresenter(feed, position, currentlySelectedPosition);
        }
        detailsView.setTopBarScrollListener(onScrollListener);
        container.addView((View) detailsView, 0);
        return detailsView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged,
        // which also refreshes the neighbour data.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View modelObj = (View) object;
        ((DetailsView)object).onDetailsViewDetach();
        container.removeView(modelObj);
        views.delete(position);
        // Goes back into the pool so the next instantiateItem reuses it instead of inflating a new
        // view.
        recycledViews.add(modelObj);
    }

    private Feed getFeedForPosition(int position) {
        // Checks both bounds, so -1 and any index at or beyond size return null; instantiateItem
        // relies on this for the first and last pages.
        return mFeeds != null && mFeeds.size() > position && position >= 0 ? mFeeds.get(position) : null;
    }

    public View getViewAtPosition(int position) {
        return (View) views.get(position);
    }

    public void setFeeds(List<Feed> feeds) {
        this.mFeeds = feeds;
    }
}
