/*
 * Wraps the bookmarks header layout; no child views are bound, so the binding carries only its
 * RelativeLayout root.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.i12app.R;

public final class BookmarksHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BookmarksHeaderLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.bookmarks_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksHeaderLayoutBinding bind(@NonNull View rootView) {
    // No children are looked up, so the root itself is the only check. A root that is not a
    // RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookmarksHeaderLayoutBinding((RelativeLayout) rootView);
  }
}
