/*
 * Holds typed references to the children of the unity_disco_slide_layout layout: a caption text
 * view, three image views and a page-counter text view under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks each child up by ID once. Callers then use the public final
 * fields instead of searching the hierarchy again. A binding is built only when every child was
 * found, so none of its fields is null.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

public final class UnityDiscoSlideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uaslCaptionTextView;

  @NonNull
  public final ImageView uaslFullscreenImageView;

  @NonNull
  public final ImageView uaslImageView;

  @NonNull
  public final ImageView uaslPageCounterImageView;

  @NonNull
  public final TextView uaslPageCounterTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UnityDiscoSlideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uaslCaptionTextView, @NonNull ImageView uaslFullscreenImageView,
      @NonNull ImageView uaslImageView, @NonNull ImageView uaslPageCounterImageView,
      @NonNull TextView uaslPageCounterTextView) {
    this.rootView = rootView;
    this.uaslCaptionTextView = uaslCaptionTextView;
    this.uaslFullscreenImageView = uaslFullscreenImageView;
    this.uaslImageView = uaslImageView;
    this.uaslPageCounterImageView = uaslPageCounterImageView;
    this.uaslPageCounterTextView = uaslPageCounterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityDiscoSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from the XML get no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityDiscoSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand makes inflate return the layout's own root rather than
    // parent, which bind needs for its cast; parent is still used to build the root's layout
    // params. attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.unity_disco_slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityDiscoSlideLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.uaslCaptionTextView;
      TextView uaslCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslCaptionTextView == null) {
        break missingId;
      }

      id = R.id.uaslFullscreenImageView;
      ImageView uaslFullscreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslFullscreenImageView == null) {
        break missingId;
      }

      id = R.id.uaslImageView;
      ImageView uaslImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterImageView;
      ImageView uaslPageCounterImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterTextView;
      TextView uaslPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // five children have been found.
      return new UnityDiscoSlideLayoutBinding((ConstraintLayout) rootView, uaslCaptionTextView,
          uaslFullscreenImageView, uaslImageView, uaslPageCounterImageView, uaslPageCounterTextView
          );
    }
    // Reached only through a break, so id holds the lookup that failed: if uaslImageView is
    // missing, the caption and fullscreen lookups have passed and id is R.id.uaslImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
