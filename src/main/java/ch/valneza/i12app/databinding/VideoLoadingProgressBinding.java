/*
 * Binds the video loading progress layout: a LinearLayout root holding a ProgressBar found by the
 * platform id android.R.id.progress. bind looks up that single child and throws with its resource
 * name when it is absent. Otherwise the root is cast and reused as the indicator.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class VideoLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout progressIndicator;

  private VideoLoadingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressIndicator) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens just below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.video_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadingProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported when it is missing.
    int id;
    missingId: {
      // This is a framework id, not one from the app's R class, so the layout must declare the bar
      // as @android:id/progress for the lookup to match.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Runs only after the progress bar is found. A root that is not a LinearLayout but has the
      // bar present therefore fails here with ClassCastException.
      LinearLayout progressIndicator = (LinearLayout) rootView;

      return new VideoLoadingProgressBinding((LinearLayout) rootView, progress, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
