/*
 * Feeds a horizontal story pager with one page per story plus one closing page. Positions below
 * the story count inflate story_overview_layout and bind it by passing a BindStoryOverviewModel to
 * the view's presenter. The final position inflates end_story_overview_layout and gives its
 * presenter the next and current editions. View positions and story indexes are identical, as the
 * two mapping methods show. Recycled story pages notify their presenter.
 */
package ch.valneza.i12app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.valneza.i12app.R;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.presenters.interfaces.EndStoryOverviewPresenter;
import ch.valneza.i12app.presenters.interfaces.StoryOverviewPresenter;
import ch.valneza.i12app.ui.views.EndStoryOverviewViewImpl;
import ch.valneza.i12app.ui.views.StoryOverviewViewImpl;

import java.util.List;

public class FeedPagerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FEED_VIEW = 0;
    private static final int TYPE_LAST_ITEM_VIEW = 2;

    /**
     * The one extra page appended after the stories.
     */
    private static final int LAST_PAGE_ITEMS_COUNT = 1;

    private List<Feed> mStories;
    private Edition mCurrentStory;
    private LayoutInflater mInflater;
    private Edition mNextStory;

    private onPagerViewClickListener listener;

    @Override
    public int getItemViewType(int position) {
        // With 3 stories, positions 0 to 2 are story pages and position 3 is the end page.
        // mStories is not null-checked here, but getItemCount returns 0 for a null list, so no
        // position is requested in that case.
        return position >= mStories.size() ? TYPE_LAST_ITEM_VIEW : TYPE_FEED_VIEW;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof FeedViewHolder) {
            // The cast relies on the root of story_overview_layout being a StoryOverviewViewImpl.
            StoryOverviewViewImpl view = (StoryOverviewViewImpl) holder.itemView;
            view.getPresenter().onViewRecycled();
        }
    }

    public FeedPagerRecyclerAdapter(Context context, List<Feed> stories, Edition currentStory, Edition nextStory) {
        this.mInflater = LayoutInflater.from(context);
        this.mStories = stories;
        this.mCurrentStory = currentStory;
        this.mNextStory = nextStory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        if (viewType == TYPE_FEED_VIEW) {
            View view =
                    mInflater.inflate(R.layout.story_overview_layout, parent, false);
            return new FeedViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.end_story_overview_layout, parent, false);
            return new LastItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof FeedViewHolder) {
            final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            bindFeedPage(feedViewHolder.view, position);
        } else if (holder instanceof LastItemHolder) {
            final LastItemHolder lastItemHolder = (LastItemHolder) holder;
            bindLastPage(lastItemHolder.view);
        }

    }

    private void bindFeedPage(View view, final int position) {

        final StoryOverviewViewImpl storyOverviewViewImpl = (StoryOverviewViewImpl) view;

        final StoryOverviewPresenter storyOverviewPresenter = storyOverviewViewImpl.getPresenter();

        final int positionFeed = getPositionOfFeedForView(position);

        StoryOverviewPresenter.BindStoryOverviewModel storyOverviewModel = new StoryOverviewPresenter.BindStoryOverviewModel();

        // For an index beyond the list, an empty model is still passed to onViewBind.
        if (mStories.size() > positionFeed) {
            storyOverviewModel.story = mStories.get(positionFeed);
            storyOverviewModel.edition = mCurrentStory;
            // The displayed number is 1-based: index 0 is shown as story 1.
            storyOverviewModel.number = positionFeed + 1;
            storyOverviewModel.listener = this.listener;
        }

        storyOverviewPresenter.onViewBind(storyOverviewModel);

        // The click hands the whole list and the tapped index to the presenter.
        view.setOnClickListener(v -> storyOverviewPresenter.onPagerItemClick(mStories, positionFeed));
    }

    private void bindLastPage(View view) {

        final EndStoryOverviewViewImpl storyOverviewViewImpl = (EndStoryOverviewViewImpl) view;
        final EndStoryOverviewPresenter storyOverviewPresenter = storyOverviewViewImpl.getPresenter();

        storyOverviewPresenter.setNextStory(mNextStory);
        storyOverviewPresenter.setCurrentStory(mCurrentStory);

    }

    @Override
    public int getItemCount() {
        if (mStories == null) {
            return 0;
        }
        // Story count plus the closing page, so 3 stories give 4 pages.
        return mStories.size() + LAST_PAGE_ITEMS_COUNT;
    }


    public static class FeedViewHolder extends RecyclerView.ViewHolder {

        public View view;

        public FeedViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public static class LastItemHolder extends RecyclerView.ViewHolder {

        public View view;

        public LastItemHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    /**
     * New data does not appear until the adapter is notified of the change, because this method
     * only replaces the fields.
     */
    public void setStories(List<Feed> stories, Edition currentStory, Edition nextStory) {
        this.mStories = stories;
        this.mCurrentStory = currentStory;
        this.mNextStory = nextStory;
    }

    public void setListener(onPagerViewClickListener listener) {
        this.listener = listener;
    }

    public void setCurrentPosition() {
        informAdsAboutSelectedPosition();
    }

    private void informAdsAboutSelectedPosition() {

    }

    /**
     * Identity mapping: view position 2 is story 2.
     */
    public int getPositionOfFeedForView(int position) {
        return position;
    }

    public int getPositionOfViewForFeed(int position) {
        return position;
    }

    public void destroy() {
    }

    public interface onPagerViewClickListener {
        void onPagerItemClick(int position);
    }

}
