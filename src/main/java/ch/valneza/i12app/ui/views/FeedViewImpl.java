package ch.valneza.i12app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import ch.valneza.i12app.R;
import ch.valneza.i12app.databinding.IntroAnimationViewBinding;
import ch.valneza.i12app.databinding.StoryFeedViewLayoutBinding;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.presenters.interfaces.FeedsViewPresenter;
import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.adapters.FeedPagerRecyclerAdapter;
import ch.valneza.i12app.ui.views.interfaces.FeedView;

import java.util.List;

import javax.inject.Inject;

/**
 * The stories of one edition, one page each, with the end page after them; the intro animation
 * is laid over it while shown.
 */
public class FeedViewImpl extends FrameLayout implements FeedView {
    @Inject
    FeedsViewPresenter presenter;

    private StoryFeedViewLayoutBinding binding;
    private FeedPagerRecyclerAdapter adapter;
    private List<Feed> stories;
    private IntroAnimationViewImpl introAnimationView;

    public FeedViewImpl(Context context) {
        super(context);
    }

    public FeedViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        binding = StoryFeedViewLayoutBinding.bind(this);
        binding.feedViewPager.addOnPageChangedListener((oldPosition, newPosition) -> {
            presenter.onCurrentPageChanged(oldPosition, newPosition);
            if (adapter != null) adapter.setCurrentPosition();
        });
        // Requires the view to live inside MainActivity, whose activity component supplies the
        // presenter.
        DaggerFragmentsViewComponent.builder().activityComponent(((MainActivity) getContext()).getActivityComponent()).fragmentViewModule(new FragmentViewModule()).build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public void setFeedsView(Edition editionData, FeedElements feedsData, Edition prevEdData) {
        binding.sfvlPbLoading.setVisibility(GONE);
        stories = feedsData.elements;
        if (adapter == null) {
            adapter = new FeedPagerRecyclerAdapter(getContext(), stories, editionData, prevEdData);
            adapter.setListener(position -> presenter.onPageClick(position));
            binding.feedViewPager.setAdapter(adapter);
        } else {
            adapter.setStories(stories, editionData, prevEdData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getCurrentPage() {
        return binding.feedViewPager.getCurrentPosition();
    }

    @Override
    public void setPage(int page) {
        binding.feedViewPager.scrollToPosition(page);
    }

    @Override
    public void reloadFeeds() {
        if (adapter != null) adapter.notifyDataSetChanged();
        setPage(0);
    }

    @Override
    public boolean isVisibleIntroAnimationView() {
        return introAnimationView != null;
    }

    @Override
    public void showIntroAnimationView() {
        if (introAnimationView == null) {
            introAnimationView = IntroAnimationViewBinding.inflate(LayoutInflater.from(getContext()), this, true).getRoot();
        }
        presenter.onShowIntroAnimationView();
    }

    @Override
    public void hideIntroAnimationView() {
        if (introAnimationView != null) {
            introAnimationView.getPresenter().pause();
            removeView(introAnimationView);
            introAnimationView = null;
        }
        presenter.onHideIntroAnimationView();
    }

    @Override
    public FeedsViewPresenter getPresenter() {
        return presenter;
    }

    @Override
    public IntroAnimationViewPresenter getIntroAnimationPresenter() {
        return introAnimationView == null ? null : introAnimationView.getPresenter();
    }

    @Override
    public Feed getCurrentFeed() {
        int page = getCurrentPage();
        return stories != null && page >= 0 && page < stories.size() ? stories.get(page) : null;
    }

    @Override
    public void updateFeedListAfterRotation() {
        if (adapter == null) return;
        int page = getCurrentPage();
        adapter.notifyDataSetChanged();
        setPage(page);
    }

    @Override
    public void showNoDataLoadedInfo() {
        binding.sfvlPbLoading.setVisibility(GONE);
        Toast.makeText(getContext(), R.string.NoDataLoaded, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) adapter.destroy();
    }
}
