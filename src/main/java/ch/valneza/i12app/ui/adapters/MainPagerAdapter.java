/*
 * Builds the main ViewPager pages and picks each page's layout from ViewPagerPositionsHelper: the
 * menu, the story feed, or the bookmark layout for any other position. The page count comes from
 * the controller's feed count. The adapter also holds a pending position inside the feed, which is
 * applied to newly inflated feed views. An optional listener is notified after a feed page has
 * been added. The inflated view serves as the page key.
 */
package ch.valneza.i12app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.valneza.i12app.R;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.ui.misc.ViewPagerPositionsHelper;
import ch.valneza.i12app.ui.views.MenuViewImpl;
import ch.valneza.i12app.ui.views.interfaces.FeedView;

public class MainPagerAdapter extends PagerAdapter {

    private LayoutInflater mInflater;
    ViewPagerPositionsHelper controller;
    /**
     * -1 means no position has been set, so a new feed view is left on its own starting page.
     */
    private int positionInFeed = -1;
    /**
     * When this is non-null, the menu view's onViewCreated call in instantiateItem is skipped.
     */
    FeedView.OnFeedViewCreatedListener onFeedViewCreateListener;

    public MainPagerAdapter(Context context, ViewPagerPositionsHelper controller) {

        // Cache the LayoutInflate to avoid asking for a new one each time.
        mInflater = LayoutInflater.from(context);
        this.controller = controller;
    }

    @Override
    public int getCount() {
        return controller.getNumberOfFeeds();
    }

    @Override
		public Object instantiateItem(ViewGroup container, int position) {
    	View view;
    	if(controller.isMenuPosition(position)) {
    		view = mInflater.inflate(R.layout.menu_view_layout, container, false);
		} else if(controller.isFeedsPosition(position)) {
    		view = mInflater.inflate(R.layout.story_feed_view_layout, container, false);
			FeedView feedView = (FeedView) view;

    		// Only feed views created after setFeedsPosition see the new value; existing pages are
    		// not updated.
    		if(positionInFeed != -1) feedView.setPage(positionInFeed);
		} else {
    		view = mInflater.inflate(R.layout.bookmark_layout, container, false);
		}
    	// Index 0 inserts the page before the container's existing children.
    	container.addView(view,0);

			// The tag stores the adapter position as a boxed Integer.
			view.setTag(position);

    	// The listener runs only after the view has been added and tagged, so it can already find
    	// the page in the container.
    	if(controller.isFeedsPosition(position)) {

    		if(onFeedViewCreateListener != null) {
					onFeedViewCreateListener.onFeedViewCreated();
				}
			}

    	// onViewCreated on the menu runs here only while no feed listener is registered.
    	if(controller.isMenuPosition(position)) {
    	    if (this.onFeedViewCreateListener == null) {
    	        ((MenuViewImpl)view).onViewCreated();
            }
        }

    	L.d("instantiateItem -" + position);
    	return view;
    }

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// View does not override equals, so unless a subclass does, this compares by identity.
		return arg0.equals(arg1);
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {

		L.d("destroyItem -" + position);
		((ViewPager) collection).removeView((View) view);
	}

	/**
	 * Position indicating which article is currently read
	 * @param currentPagePosition position in current feed
	 */
	public void setFeedsPosition(int currentPagePosition) {
		// Affects only later instantiateItem calls.
		this.positionInFeed = currentPagePosition;
	}

	public void setOnFeedViewCreateListener(FeedView.OnFeedViewCreatedListener listener) {
			this.onFeedViewCreateListener = listener;
	}
}
