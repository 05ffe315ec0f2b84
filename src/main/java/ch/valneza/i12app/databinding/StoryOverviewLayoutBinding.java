/*
 * Binds the story_overview_layout layout, rooted at the StoryOverviewViewImpl custom view, to
 * eleven child views. These are the title, author, short description, image, the time-to-read
 * container and text, and the bookmark, share and TTS containers plus the bookmarkButton and
 * tlTTSImage views. inflate builds the tree and passes it to bind, which resolves each child by id
 * in a fixed sequence and constructs the binding only after all eleven are found. If any lookup
 * fails, no binding is created and a NullPointerException names the first missing id.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.StoryOverviewViewImpl;
import ch.valneza.i12app.ui.views.custom.ArticleFocusImageView;
import ch.valneza.i12app.ui.views.custom.AutoFitTextView;
import ch.valneza.i12app.ui.views.custom.ReducedLineSpacingTextView;

public final class StoryOverviewLayoutBinding implements ViewBinding {
  @NonNull
  private final StoryOverviewViewImpl rootView;

  /**
   * bookmarkButton (an ImageButton) and storyBookmarkButton (a FrameLayout) are separate views
   * with separate ids, and bind requires both.
   */
  @NonNull
  public final ImageButton bookmarkButton;

  @NonNull
  public final LinearLayout solTimeToReadContainer;

  @NonNull
  public final TextView solTimeToReadTextView;

  @NonNull
  public final AutoFitTextView storyAuthor;

  @NonNull
  public final FrameLayout storyBookmarkButton;

  /**
   * Typed as ArticleFocusImageView, so the view with id storyImage must be that class; otherwise
   * assigning the generic lookup result throws ClassCastException.
   */
  @NonNull
  public final ArticleFocusImageView storyImage;

  @NonNull
  public final FrameLayout storyShareButton;

  @NonNull
  public final TextView storyShortDescription;

  @NonNull
  public final FrameLayout storyTTSButton;

  @NonNull
  public final ReducedLineSpacingTextView storyTitle;

  @NonNull
  public final ImageView tlTTSImage;

  private StoryOverviewLayoutBinding(@NonNull StoryOverviewViewImpl rootView,
      @NonNull ImageButton bookmarkButton, @NonNull LinearLayout solTimeToReadContainer,
      @NonNull TextView solTimeToReadTextView, @NonNull AutoFitTextView storyAuthor,
      @NonNull FrameLayout storyBookmarkButton, @NonNull ArticleFocusImageView storyImage,
      @NonNull FrameLayout storyShareButton, @NonNull TextView storyShortDescription,
      @NonNull FrameLayout storyTTSButton, @NonNull ReducedLineSpacingTextView storyTitle,
      @NonNull ImageView tlTTSImage) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.solTimeToReadContainer = solTimeToReadContainer;
    this.solTimeToReadTextView = solTimeToReadTextView;
    this.storyAuthor = storyAuthor;
    this.storyBookmarkButton = storyBookmarkButton;
    this.storyImage = storyImage;
    this.storyShareButton = storyShareButton;
    this.storyShortDescription = storyShortDescription;
    this.storyTTSButton = storyTTSButton;
    this.storyTitle = storyTitle;
    this.tlTTSImage = tlTTSImage;
  }

  @Override
  @NonNull
  public StoryOverviewViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the StoryOverviewViewImpl itself; when
    // attachToParent is true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.story_overview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryOverviewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The eleven lookups follow the constructor's parameter order; id is updated before each one,
    // so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.bookmarkButton;
      ImageButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.solTimeToReadContainer;
      LinearLayout solTimeToReadContainer = ViewBindings.findChildViewById(rootView, id);
      if (solTimeToReadContainer == null) {
        break missingId;
      }

      id = R.id.solTimeToReadTextView;
      TextView solTimeToReadTextView = ViewBindings.findChildViewById(rootView, id);
      if (solTimeToReadTextView == null) {
        break missingId;
      }

      id = R.id.storyAuthor;
      AutoFitTextView storyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (storyAuthor == null) {
        break missingId;
      }

      id = R.id.storyBookmarkButton;
      FrameLayout storyBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (storyBookmarkButton == null) {
        break missingId;
      }

      id = R.id.storyImage;
      ArticleFocusImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.storyShareButton;
      FrameLayout storyShareButton = ViewBindings.findChildViewById(rootView, id);
      if (storyShareButton == null) {
        break missingId;
      }

      id = R.id.storyShortDescription;
      TextView storyShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyShortDescription == null) {
        break missingId;
      }

      id = R.id.storyTTSButton;
      FrameLayout storyTTSButton = ViewBindings.findChildViewById(rootView, id);
      if (storyTTSButton == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      ReducedLineSpacingTextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // This is the last required lookup: if only tlTTSImage is missing, all ten earlier views
      // were found but the binding is still abandoned and the error names R.id.tlTTSImage.
      id = R.id.tlTTSImage;
      ImageView tlTTSImage = ViewBindings.findChildViewById(rootView, id);
      if (tlTTSImage == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast to StoryOverviewViewImpl,
      // so a layout with a different root type throws ClassCastException here.
      return new StoryOverviewLayoutBinding((StoryOverviewViewImpl) rootView, bookmarkButton,
          solTimeToReadContainer, solTimeToReadTextView, storyAuthor, storyBookmarkButton,
          storyImage, storyShareButton, storyShortDescription, storyTTSButton, storyTitle,
          tlTTSImage);
    }
    // For example, a missing storyTitle leaves id at R.id.storyTitle, and the message becomes the
    // fixed prefix followed by a resource name ending in :id/storyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
