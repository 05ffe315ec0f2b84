/*
 * Binds the views of the fragment_prompt_login layout to typed final fields on a ConstraintLayout
 * root, along the same path as the other bindings: inflate builds the tree, then bind checks six
 * child IDs in turn and calls the private constructor. A missing child stops the checks at that ID
 * and surfaces as a NullPointerException naming it. panel and getRoot() return the same
 * ConstraintLayout.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class FragmentPromptLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fpActionButton;

  /**
   * Looked up under the same ID name, fpAppReviewState1, that the app-review binding uses; each
   * binding searches only its own inflated root, so the two never share a view.
   */
  @NonNull
  public final LinearLayout fpAppReviewState1;

  @NonNull
  public final TextView fpBoardTitle;

  @NonNull
  public final TextView fpCloseButton;

  @NonNull
  public final TextView fpDescription;

  @NonNull
  public final ImageView fpImageView;

  /**
   * Filled with the root view in bind, not with a child lookup.
   */
  @NonNull
  public final ConstraintLayout panel;

  private FragmentPromptLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fpActionButton, @NonNull LinearLayout fpAppReviewState1,
      @NonNull TextView fpBoardTitle, @NonNull TextView fpCloseButton,
      @NonNull TextView fpDescription, @NonNull ImageView fpImageView,
      @NonNull ConstraintLayout panel) {
    this.rootView = rootView;
    this.fpActionButton = fpActionButton;
    this.fpAppReviewState1 = fpAppReviewState1;
    this.fpBoardTitle = fpBoardTitle;
    this.fpCloseButton = fpCloseButton;
    this.fpDescription = fpDescription;
    this.fpImageView = fpImageView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; any attachment happens below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_prompt_login, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptLoginBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in fixed order, and the first null breaks out with id still set to that
    // view's ID. For example, if fpDescription is absent, fpActionButton through fpCloseButton are
    // found, id becomes R.id.fpDescription, and fpImageView is never checked.
    missingId: {
      id = R.id.fpActionButton;
      Button fpActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fpActionButton == null) {
        break missingId;
      }

      id = R.id.fpAppReviewState1;
      LinearLayout fpAppReviewState1 = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewState1 == null) {
        break missingId;
      }

      id = R.id.fpBoardTitle;
      TextView fpBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpBoardTitle == null) {
        break missingId;
      }

      id = R.id.fpCloseButton;
      TextView fpCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fpCloseButton == null) {
        break missingId;
      }

      id = R.id.fpDescription;
      TextView fpDescription = ViewBindings.findChildViewById(rootView, id);
      if (fpDescription == null) {
        break missingId;
      }

      id = R.id.fpImageView;
      ImageView fpImageView = ViewBindings.findChildViewById(rootView, id);
      if (fpImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout panel = (ConstraintLayout) rootView;

      return new FragmentPromptLoginBinding((ConstraintLayout) rootView, fpActionButton,
          fpAppReviewState1, fpBoardTitle, fpCloseButton, fpDescription, fpImageView, panel);
    }
    // Only reached by a break; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
