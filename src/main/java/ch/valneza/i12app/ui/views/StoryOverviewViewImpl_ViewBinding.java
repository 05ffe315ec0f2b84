/*
 * Connects StoryOverviewViewImpl's fields to child views of a source view by resource id, and
 * attaches click listeners that call sharePressed and bookmarkPressed. Each lookup fails when a
 * required view is missing or has the wrong type. unbind reverses the work: it nulls every field
 * and detaches both listeners, and it refuses to run a second time.
 */
package ch.valneza.i12app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.custom.ArticleFocusImageView;
import ch.valneza.i12app.ui.views.custom.AutoFitTextView;

public class StoryOverviewViewImpl_ViewBinding implements Unbinder {
  private StoryOverviewViewImpl target;

  /**
   * Kept so that unbind can remove the share click listener.
   */
  private View view7f0a02e9;

  /**
   * Kept so that unbind can remove the bookmark click listener.
   */
  private View view7f0a02e5;

  @UiThread
  public StoryOverviewViewImpl_ViewBinding(StoryOverviewViewImpl target) {
    // The target view is also the source its children are looked up in.
    this(target, target);
  }

  @UiThread
  public StoryOverviewViewImpl_ViewBinding(final StoryOverviewViewImpl target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.redSquare = Utils.findRequiredViewAsType(source, R.id.ssl_rl_redSquare, "field 'redSquare'", RelativeLayout.class);
    target.storyAuthor = Utils.findRequiredViewAsType(source, R.id.storyAuthor, "field 'storyAuthor'", AutoFitTextView.class);
    target.storyTitle = Utils.findRequiredViewAsType(source, R.id.storyTitle, "field 'storyTitle'", TextView.class);
    target.storyShortDescription = Utils.findRequiredViewAsType(source, R.id.storyShortDescription, "field 'storyShortDescription'", TextView.class);
    target.storyNumber = Utils.findRequiredViewAsType(source, R.id.ssl_tv_storyNumber, "field 'storyNumber'", TextView.class);
    target.storyDate = Utils.findRequiredViewAsType(source, R.id.ssl_tv_bottomLabel, "field 'storyDate'", TextView.class);
    target.storyImage = Utils.findRequiredViewAsType(source, R.id.storyImage, "field 'storyImage'", ArticleFocusImageView.class);
    target.bookmarksButton = Utils.findRequiredViewAsType(source, R.id.bookmarkButton, "field 'bookmarksButton'", ImageButton.class);
    // The share holder needs both a field and a listener, so it is found once, cast separately,
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.storyShareButton, "field 'storyShareFrameHolder' and method 'sharePressed'");
    target.storyShareFrameHolder = Utils.castView(view, R.id.storyShareButton, "field 'storyShareFrameHolder'", FrameLayout.class);
    view7f0a02e9 = view;
    // The debouncing listener drops further clicks until its reset has been posted to the main
    // thread, so a rapid double tap calls sharePressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePressed();
      }
    });
    target.storyTTSFrameHolder = Utils.findRequiredViewAsType(source, R.id.storyTTSButton, "field 'storyTTSFrameHolder'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.storyBookmarkButton, "field 'storyBookmarkFrameHolder' and method 'bookmarkPressed'");
    target.storyBookmarkFrameHolder = Utils.castView(view, R.id.storyBookmarkButton, "field 'storyBookmarkFrameHolder'", FrameLayout.class);
    view7f0a02e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmarkPressed();
      }
    });
    target.timeToReadTextView = Utils.findRequiredViewAsType(source, R.id.solTimeToReadTextView, "field 'timeToReadTextView'", TextView.class);
    target.timeToReadContainer = Utils.findRequiredViewAsType(source, R.id.solTimeToReadContainer, "field 'timeToReadContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryOverviewViewImpl target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redSquare = null;
    target.storyAuthor = null;
    target.storyTitle = null;
    target.storyShortDescription = null;
    target.storyNumber = null;
    target.storyDate = null;
    target.storyImage = null;
    target.bookmarksButton = null;
    target.storyShareFrameHolder = null;
    target.storyTTSFrameHolder = null;
    target.storyBookmarkFrameHolder = null;
    target.timeToReadTextView = null;
    target.timeToReadContainer = null;

    // Removing the listeners drops the references they hold to target.
    view7f0a02e9.setOnClickListener(null);
    view7f0a02e9 = null;
    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
  }
}
