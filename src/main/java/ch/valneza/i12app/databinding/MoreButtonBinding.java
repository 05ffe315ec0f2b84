/*
 * Binds the more_button layout, a FrameLayout root wrapping one ImageView. inflate creates the
 * tree and passes it to bind. bind casts the root and looks up the image by id, throwing with the
 * id's resource name if the image is absent.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class MoreButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root view, because bind assigns the cast root to it; changes
   * made through either field affect the same FrameLayout.
   */
  @NonNull
  public final FrameLayout bhlMoreImageContainer;

  @NonNull
  public final ImageView bhlMoreImageView;

  private MoreButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bhlMoreImageContainer, @NonNull ImageView bhlMoreImageView) {
    this.rootView = rootView;
    this.bhlMoreImageContainer = bhlMoreImageContainer;
    this.bhlMoreImageView = bhlMoreImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the FrameLayout, not the parent; an
    // attachToParent of true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // There is no lookup for the container, so it cannot be missing; a root that is not a
      // FrameLayout fails this cast with ClassCastException instead.
      FrameLayout bhlMoreImageContainer = (FrameLayout) rootView;

      id = R.id.bhlMoreImageView;
      ImageView bhlMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (bhlMoreImageView == null) {
        break missingId;
      }

      return new MoreButtonBinding((FrameLayout) rootView, bhlMoreImageContainer, bhlMoreImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
