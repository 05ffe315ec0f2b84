/*
 * Wraps the icon_pref layout, a ConstraintLayout holding one ImageView and one TextView. inflate
 * creates the layout and passes its root to bind, which finds ipImageView and then ipTextView by
 * ID before building the binding. A missing view stops the lookup with a NullPointerException
 * naming it.
 */
package ch.valneza.i12app.databinding;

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

import ch.valneza.i12app.R;

public final class IconPrefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ipImageView;

  @NonNull
  public final TextView ipTextView;

  private IconPrefBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ipImageView,
      @NonNull TextView ipTextView) {
    this.rootView = rootView;
    this.ipImageView = ipImageView;
    this.ipTextView = ipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that bind receives the inflated root rather than
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPrefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ipImageView;
      ImageView ipImageView = ViewBindings.findChildViewById(rootView, id);
      if (ipImageView == null) {
        break missingId;
      }

      // Reached only when ipImageView was found, so a layout lacking both views reports
      // ipImageView.
      id = R.id.ipTextView;
      TextView ipTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new IconPrefBinding((ConstraintLayout) rootView, ipImageView, ipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
