/*
 * Binds unity_story_inline_disco_slideshow, whose FrameLayout root must contain a
 * SlideshowInArticleViewPager under usisViewPager. inflate builds the hierarchy and hands the root
 * to bind. bind either returns a binding holding that pager or throws naming its ID.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;

public final class UnityStoryInlineDiscoSlideshowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlideshowInArticleViewPager usisViewPager;

  private UnityStoryInlineDiscoSlideshowBinding(@NonNull FrameLayout rootView,
      @NonNull SlideshowInArticleViewPager usisViewPager) {
    this.rootView = rootView;
    this.usisViewPager = usisViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineDiscoSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineDiscoSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root itself for bind; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.unity_story_inline_disco_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryInlineDiscoSlideshowBinding bind(@NonNull View rootView) {
    // With a single child there is no later lookup to skip, so the check and the throw sit inline
    // rather than in a labeled block.
    int id = R.id.usisViewPager;
    SlideshowInArticleViewPager usisViewPager = ViewBindings.findChildViewById(rootView, id);
    if (usisViewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout; this cast is reached only after the pager was found.
    return new UnityStoryInlineDiscoSlideshowBinding((FrameLayout) rootView, usisViewPager);
  }
}
