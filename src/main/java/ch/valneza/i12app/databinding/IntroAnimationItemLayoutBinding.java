/*
 * Wraps the intro_animation_item_layout layout, whose FrameLayout root holds an
 * ArticleFocusImageView. bind looks up that image by ID and exposes the root twice, as getRoot and
 * as introAnimationContainer. inflate creates the layout and always routes through bind. If the
 * image is absent, a NullPointerException names its resource.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.custom.ArticleFocusImageView;

public final class IntroAnimationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArticleFocusImageView inAnItPreviewImage;

  @NonNull
  public final FrameLayout introAnimationContainer;

  private IntroAnimationItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ArticleFocusImageView inAnItPreviewImage,
      @NonNull FrameLayout introAnimationContainer) {
    this.rootView = rootView;
    this.inAnItPreviewImage = inAnItPreviewImage;
    this.introAnimationContainer = introAnimationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroAnimationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroAnimationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the FrameLayout itself. When attachToParent is
    // true the root is added to parent here, which must then be non-null, before bind checks the
    // children.
    View root = inflater.inflate(R.layout.intro_animation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroAnimationItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so id is always in_an_it_previewImage when the exception is
      // thrown.
      id = R.id.in_an_it_previewImage;
      ArticleFocusImageView inAnItPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (inAnItPreviewImage == null) {
        break missingId;
      }

      // introAnimationContainer is the root, taken by cast rather than lookup, so it and rootView
      // are the same object.
      FrameLayout introAnimationContainer = (FrameLayout) rootView;

      return new IntroAnimationItemLayoutBinding((FrameLayout) rootView, inAnItPreviewImage,
          introAnimationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
