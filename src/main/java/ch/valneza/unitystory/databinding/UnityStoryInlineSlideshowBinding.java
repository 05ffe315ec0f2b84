/*
 * Holds typed references to the children of unity_story_inline_slideshow: two image views,
 * usisNextView and usisPrevView, and a SlideshowInArticleViewPager, all under a FrameLayout root.
 * It uses the same usisViewPager ID and pager type as the disco slideshow binding, plus the two
 * image views. inflate builds the hierarchy and passes its root to bind. bind finds all three
 * children or throws naming the first one missing.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;

public final class UnityStoryInlineSlideshowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView usisNextView;

  @NonNull
  public final ImageView usisPrevView;

  @NonNull
  public final SlideshowInArticleViewPager usisViewPager;

  private UnityStoryInlineSlideshowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView usisNextView, @NonNull ImageView usisPrevView,
      @NonNull SlideshowInArticleViewPager usisViewPager) {
    this.rootView = rootView;
    this.usisNextView = usisNextView;
    this.usisPrevView = usisPrevView;
    this.usisViewPager = usisViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes from the XML unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root rather than parent; attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.unity_story_inline_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryInlineSlideshowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run next, previous, pager; if both image views are missing, only usisNextView is
      // named.
      id = R.id.usisNextView;
      ImageView usisNextView = ViewBindings.findChildViewById(rootView, id);
      if (usisNextView == null) {
        break missingId;
      }

      id = R.id.usisPrevView;
      ImageView usisPrevView = ViewBindings.findChildViewById(rootView, id);
      if (usisPrevView == null) {
        break missingId;
      }

      id = R.id.usisViewPager;
      SlideshowInArticleViewPager usisViewPager = ViewBindings.findChildViewById(rootView, id);
      if (usisViewPager == null) {
        break missingId;
      }

      // The FrameLayout cast needs the layout's root to be one and runs only after all three
      // children are found.
      return new UnityStoryInlineSlideshowBinding((FrameLayout) rootView, usisNextView, usisPrevView,
          usisViewPager);
    }
    // id was last set by the failing lookup, e.g. R.id.usisViewPager when only the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
