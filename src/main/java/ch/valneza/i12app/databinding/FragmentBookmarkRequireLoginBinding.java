/*
 * Gives typed access to the views of one layout whose root is a ConstraintLayout. bind checks five
 * child ids in order (a button, an image view and three text views) and returns a binding only if
 * all of them are present. Both inflate overloads build the view tree first and then hand its root
 * to bind.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

/**
 * The root and all five view fields are final and are set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentBookmarkRequireLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fbrlActionButton;

  /**
   * The field type follows the view's class, TextView, so only TextView members are available
   * through it.
   */
  @NonNull
  public final TextView fbrlCloseButton;

  @NonNull
  public final ImageView fbrlCloseImageView;

  @NonNull
  public final TextView fbrlDescriptionTextView;

  @NonNull
  public final TextView fbrlTitleTextView;

  private FragmentBookmarkRequireLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fbrlActionButton, @NonNull TextView fbrlCloseButton,
      @NonNull ImageView fbrlCloseImageView, @NonNull TextView fbrlDescriptionTextView,
      @NonNull TextView fbrlTitleTextView) {
    this.rootView = rootView;
    this.fbrlActionButton = fbrlActionButton;
    this.fbrlCloseButton = fbrlCloseButton;
    this.fbrlCloseImageView = fbrlCloseImageView;
    this.fbrlDescriptionTextView = fbrlDescriptionTextView;
    this.fbrlTitleTextView = fbrlTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkRequireLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a tree attached to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkRequireLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root itself; attaching, when asked for,
    // happens afterwards, so bind always receives that root and never parent.
    View root = inflater.inflate(R.layout.fragment_bookmark_require_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkRequireLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still set to the lookup that failed. For
    // example, a missing fbrlCloseImageView stops the search before the description and title are
    // checked, and it is the id the exception names.
    missingId: {
      id = R.id.fbrlActionButton;
      Button fbrlActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fbrlActionButton == null) {
        break missingId;
      }

      id = R.id.fbrlCloseButton;
      TextView fbrlCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fbrlCloseButton == null) {
        break missingId;
      }

      id = R.id.fbrlCloseImageView;
      ImageView fbrlCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fbrlCloseImageView == null) {
        break missingId;
      }

      id = R.id.fbrlDescriptionTextView;
      TextView fbrlDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fbrlDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fbrlTitleTextView;
      TextView fbrlTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fbrlTitleTextView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the layout root; any other root type throws
      // ClassCastException here.
      return new FragmentBookmarkRequireLoginBinding((ConstraintLayout) rootView, fbrlActionButton,
          fbrlCloseButton, fbrlCloseImageView, fbrlDescriptionTextView, fbrlTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
