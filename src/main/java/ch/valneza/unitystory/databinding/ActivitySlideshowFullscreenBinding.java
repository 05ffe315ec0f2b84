/*
 * Wraps the root view of the activity_slideshow_fullscreen layout so callers can inflate or bind
 * it and read it back through getRoot. It exposes no child views, so bind only checks the root for
 * null.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.unitystory.R;

public final class ActivitySlideshowFullscreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivitySlideshowFullscreenBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideshowFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideshowFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. Attaching, when
    // asked, is done by the addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_slideshow_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideshowFullscreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySlideshowFullscreenBinding(rootView);
  }
}
