/*
 * Holds typed references to the views of the fragment_prompt_app_review layout, so callers can
 * reach them without their own findViewById calls. Either inflate method builds the view tree and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and then calls
 * the private constructor, so every instance comes from bind. All view fields are final and set
 * once, and the root FrameLayout is stored twice, as rootView and as panel. A layout that lacks
 * any looked-up ID makes bind throw rather than return a partly filled binding.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class FragmentPromptAppReviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind puts the same object into panel.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fpActionButton;

  @NonNull
  public final TextView fpAppReviewBoardDescription;

  @NonNull
  public final TextView fpAppReviewBoardTitle;

  @NonNull
  public final TextView fpAppReviewFeedbackDescription;

  @NonNull
  public final ImageView fpAppReviewImageView;

  @NonNull
  public final TextView fpAppReviewRateEmailPageTitle;

  @NonNull
  public final TextView fpAppReviewRatePageDescription;

  @NonNull
  public final TextView fpAppReviewRatePageTitle;

  /**
   * The three LinearLayouts are separate children, each found under its own ID; this class only
   * hands them out and never changes their visibility or contents.
   */
  @NonNull
  public final LinearLayout fpAppReviewState1;

  @NonNull
  public final LinearLayout fpAppReviewState2;

  @NonNull
  public final LinearLayout fpAppReviewState3;

  @NonNull
  public final TextView fpCloseButton;

  @NonNull
  public final ImageView fpCloseImageView;

  /**
   * Not a child lookup: bind casts the root itself into this field, so panel and getRoot() are the
   * same FrameLayout in every instance.
   */
  @NonNull
  public final FrameLayout panel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * child argument for null.
   */
  private FragmentPromptAppReviewBinding(@NonNull FrameLayout rootView, @NonNull Button fpActionButton,
      @NonNull TextView fpAppReviewBoardDescription, @NonNull TextView fpAppReviewBoardTitle,
      @NonNull TextView fpAppReviewFeedbackDescription, @NonNull ImageView fpAppReviewImageView,
      @NonNull TextView fpAppReviewRateEmailPageTitle,
      @NonNull TextView fpAppReviewRatePageDescription, @NonNull TextView fpAppReviewRatePageTitle,
      @NonNull LinearLayout fpAppReviewState1, @NonNull LinearLayout fpAppReviewState2,
      @NonNull LinearLayout fpAppReviewState3, @NonNull TextView fpCloseButton,
      @NonNull ImageView fpCloseImageView, @NonNull FrameLayout panel) {
    this.rootView = rootView;
    this.fpActionButton = fpActionButton;
    this.fpAppReviewBoardDescription = fpAppReviewBoardDescription;
    this.fpAppReviewBoardTitle = fpAppReviewBoardTitle;
    this.fpAppReviewFeedbackDescription = fpAppReviewFeedbackDescription;
    this.fpAppReviewImageView = fpAppReviewImageView;
    this.fpAppReviewRateEmailPageTitle = fpAppReviewRateEmailPageTitle;
    this.fpAppReviewRatePageDescription = fpAppReviewRatePageDescription;
    this.fpAppReviewRatePageTitle = fpAppReviewRatePageTitle;
    this.fpAppReviewState1 = fpAppReviewState1;
    this.fpAppReviewState2 = fpAppReviewState2;
    this.fpAppReviewState3 = fpAppReviewState3;
    this.fpCloseButton = fpCloseButton;
    this.fpCloseImageView = fpCloseImageView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the layout's root then has no container to build
    // its LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach, so the
    // inflated root comes back and can be passed to bind; a non-null parent still supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_prompt_app_review, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptAppReviewBinding bind(@NonNull View rootView) {
    // Holds the ID being checked; after a break it still names the view that was not found, which
    // the message below reports.
    int id;
    // Labeled block: a lookup that returns null breaks out to the throw after the block, while
    // success falls through to the return inside it. Checks run in field order and stop at the
    // first miss, so with both fpAppReviewBoardTitle and fpCloseButton absent only
    // fpAppReviewBoardTitle is reported.
    missingId: {
      id = R.id.fpActionButton;
      Button fpActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fpActionButton == null) {
        break missingId;
      }

      id = R.id.fpAppReviewBoardDescription;
      TextView fpAppReviewBoardDescription = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewBoardDescription == null) {
        break missingId;
      }

      id = R.id.fpAppReviewBoardTitle;
      TextView fpAppReviewBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewBoardTitle == null) {
        break missingId;
      }

      id = R.id.fpAppReviewFeedbackDescription;
      TextView fpAppReviewFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.fpAppReviewImageView;
      ImageView fpAppReviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewImageView == null) {
        break missingId;
      }

      id = R.id.fpAppReviewRateEmailPageTitle;
      TextView fpAppReviewRateEmailPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewRateEmailPageTitle == null) {
        break missingId;
      }

      id = R.id.fpAppReviewRatePageDescription;
      TextView fpAppReviewRatePageDescription = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewRatePageDescription == null) {
        break missingId;
      }

      id = R.id.fpAppReviewRatePageTitle;
      TextView fpAppReviewRatePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewRatePageTitle == null) {
        break missingId;
      }

      id = R.id.fpAppReviewState1;
      LinearLayout fpAppReviewState1 = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewState1 == null) {
        break missingId;
      }

      id = R.id.fpAppReviewState2;
      LinearLayout fpAppReviewState2 = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewState2 == null) {
        break missingId;
      }

      id = R.id.fpAppReviewState3;
      LinearLayout fpAppReviewState3 = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewState3 == null) {
        break missingId;
      }

      id = R.id.fpCloseButton;
      TextView fpCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fpCloseButton == null) {
        break missingId;
      }

      id = R.id.fpCloseImageView;
      ImageView fpCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fpCloseImageView == null) {
        break missingId;
      }

      // The root itself is the panel; this cast throws ClassCastException if the view passed in is
      // not a FrameLayout, and it runs only after all thirteen child lookups succeed.
      FrameLayout panel = (FrameLayout) rootView;

      return new FragmentPromptAppReviewBinding((FrameLayout) rootView, fpActionButton,
          fpAppReviewBoardDescription, fpAppReviewBoardTitle, fpAppReviewFeedbackDescription,
          fpAppReviewImageView, fpAppReviewRateEmailPageTitle, fpAppReviewRatePageDescription,
          fpAppReviewRatePageTitle, fpAppReviewState1, fpAppReviewState2, fpAppReviewState3,
          fpCloseButton, fpCloseImageView, panel);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name, so a missing fpCloseButton gives a message ending in
    // id/fpCloseButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
