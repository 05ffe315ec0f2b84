/*
 * Binds the unity_story_inline_action_bar layout, whose LinearLayout root holds four sets of three
 * views with the stems bookmark, commentsNumber, shareNumber and thirteen thumbsUp. Each set is
 * looked up as a LinearLayout, a FloatingActionButton and a count TextView. It also holds a plain
 * View named usiabPaddingHolder. inflate builds the hierarchy and passes its root to bind. bind
 * looks up all thirteen children in a fixed order and builds the binding only if every one is
 * present, so no public field is null.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class UnityStoryInlineActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each stem has three fields in the same pattern: the bare name is the LinearLayout, the Button
   * suffix the FloatingActionButton and the Count suffix the TextView.
   */
  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final FloatingActionButton bookmarkButton;

  @NonNull
  public final TextView bookmarkCount;

  @NonNull
  public final LinearLayout commentsNumber;

  @NonNull
  public final FloatingActionButton commentsNumberButton;

  @NonNull
  public final TextView commentsNumberCount;

  @NonNull
  public final LinearLayout shareNumber;

  @NonNull
  public final FloatingActionButton shareNumberButton;

  @NonNull
  public final TextView shareNumberCount;

  @NonNull
  public final LinearLayout thumbsUp;

  @NonNull
  public final FloatingActionButton thumbsUpButton;

  @NonNull
  public final TextView thumbsUpCount;

  /**
   * Typed only as View, so anything beyond View's own members needs a cast at the call site.
   */
  @NonNull
  public final View usiabPaddingHolder;

  /**
   * Private, so the fourteen views can only be supplied by bind, in the order its lookups run.
   */
  private UnityStoryInlineActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookmark, @NonNull FloatingActionButton bookmarkButton,
      @NonNull TextView bookmarkCount, @NonNull LinearLayout commentsNumber,
      @NonNull FloatingActionButton commentsNumberButton, @NonNull TextView commentsNumberCount,
      @NonNull LinearLayout shareNumber, @NonNull FloatingActionButton shareNumberButton,
      @NonNull TextView shareNumberCount, @NonNull LinearLayout thumbsUp,
      @NonNull FloatingActionButton thumbsUpButton, @NonNull TextView thumbsUpCount,
      @NonNull View usiabPaddingHolder) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.bookmarkButton = bookmarkButton;
    this.bookmarkCount = bookmarkCount;
    this.commentsNumber = commentsNumber;
    this.commentsNumberButton = commentsNumberButton;
    this.commentsNumberCount = commentsNumberCount;
    this.shareNumber = shareNumber;
    this.shareNumberButton = shareNumberButton;
    this.shareNumberCount = shareNumberCount;
    this.thumbsUp = thumbsUp;
    this.thumbsUpButton = thumbsUpButton;
    this.thumbsUpCount = thumbsUpCount;
    this.usiabPaddingHolder = usiabPaddingHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated LinearLayout root rather than parent, which bind
    // needs for its searches and its cast. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.unity_story_inline_action_bar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryInlineActionBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order is bookmark, commentsNumber, shareNumber and thumbsUp, each as container,
      // button, count, and then the padding holder. When several views are missing, only the
      // earliest in this order is reported.
      id = R.id.bookmark;
      LinearLayout bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.bookmarkButton;
      // A view under this ID that is not a FloatingActionButton throws ClassCastException at this
      // assignment, not the missing-view error.
      FloatingActionButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.bookmarkCount;
      TextView bookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCount == null) {
        break missingId;
      }

      id = R.id.commentsNumber;
      LinearLayout commentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumber == null) {
        break missingId;
      }

      id = R.id.commentsNumberButton;
      FloatingActionButton commentsNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumberButton == null) {
        break missingId;
      }

      id = R.id.commentsNumberCount;
      TextView commentsNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumberCount == null) {
        break missingId;
      }

      id = R.id.shareNumber;
      LinearLayout shareNumber = ViewBindings.findChildViewById(rootView, id);
      if (shareNumber == null) {
        break missingId;
      }

      id = R.id.shareNumberButton;
      FloatingActionButton shareNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (shareNumberButton == null) {
        break missingId;
      }

      id = R.id.shareNumberCount;
      TextView shareNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (shareNumberCount == null) {
        break missingId;
      }

      id = R.id.thumbsUp;
      LinearLayout thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      id = R.id.thumbsUpButton;
      FloatingActionButton thumbsUpButton = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpButton == null) {
        break missingId;
      }

      id = R.id.thumbsUpCount;
      TextView thumbsUpCount = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpCount == null) {
        break missingId;
      }

      id = R.id.usiabPaddingHolder;
      View usiabPaddingHolder = ViewBindings.findChildViewById(rootView, id);
      if (usiabPaddingHolder == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all thirteen children are found, so a
      // missing child is reported before a wrong root type.
      return new UnityStoryInlineActionBarBinding((LinearLayout) rootView, bookmark, bookmarkButton,
          bookmarkCount, commentsNumber, commentsNumberButton, commentsNumberCount, shareNumber,
          shareNumberButton, shareNumberCount, thumbsUp, thumbsUpButton, thumbsUpCount,
          usiabPaddingHolder);
    }
    // getResourceName gives the full form package:type/entry, so a missing bookmark reads
    // "ch.valneza.unitystory:id/bookmark" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID appears in the message; any later missing views are found one at a
    // time on later runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
