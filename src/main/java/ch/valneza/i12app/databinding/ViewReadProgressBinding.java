/*
 * Binds a layout whose root is itself a ProgressBar, so there are no children to search and bind
 * only checks for null and casts.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.i12app.R;

public final class ViewReadProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ProgressBar vrpProgressBar;

  private ViewReadProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar vrpProgressBar) {
    this.rootView = rootView;
    this.vrpProgressBar = vrpProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the attach step after it calls addView on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_read_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadProgressBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only failure paths. A null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ProgressBar vrpProgressBar = (ProgressBar) rootView;

    return new ViewReadProgressBinding((ProgressBar) rootView, vrpProgressBar);
  }
}
