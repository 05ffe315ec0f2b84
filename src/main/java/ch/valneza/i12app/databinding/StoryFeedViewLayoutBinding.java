/*
 * Binds the story_feed_view_layout layout, rooted at the FeedViewImpl custom view, to its
 * RecyclerViewPager and its loading ProgressBar. inflate creates the tree and calls bind. bind
 * looks up the pager and then the progress bar, and builds the binding only when both exist.
 * getRoot exposes the root as a FeedViewImpl, so callers reach the feed view without casting.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.FeedViewImpl;
import ch.valneza.i12app.ui.views.custom.recyclerviewpager.RecyclerViewPager;

public final class StoryFeedViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FeedViewImpl rootView;

  @NonNull
  public final RecyclerViewPager feedViewPager;

  @NonNull
  public final ProgressBar sfvlPbLoading;

  private StoryFeedViewLayoutBinding(@NonNull FeedViewImpl rootView,
      @NonNull RecyclerViewPager feedViewPager, @NonNull ProgressBar sfvlPbLoading) {
    this.rootView = rootView;
    this.feedViewPager = feedViewPager;
    this.sfvlPbLoading = sfvlPbLoading;
  }

  @Override
  @NonNull
  public FeedViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryFeedViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryFeedViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_feed_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryFeedViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in order, so if both children are missing the error names feedViewPager, the
    // first one checked, and sfvl_pb_loading is never searched.
    missingId: {
      id = R.id.feedViewPager;
      RecyclerViewPager feedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedViewPager == null) {
        break missingId;
      }

      id = R.id.sfvl_pb_loading;
      ProgressBar sfvlPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (sfvlPbLoading == null) {
        break missingId;
      }

      // Casting to FeedViewImpl requires the layout's root element to be that view type; otherwise
      // ClassCastException is thrown.
      return new StoryFeedViewLayoutBinding((FeedViewImpl) rootView, feedViewPager, sfvlPbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
