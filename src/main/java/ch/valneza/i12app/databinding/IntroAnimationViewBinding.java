/*
 * Wraps the intro_animation_view layout, whose root is an IntroAnimationViewImpl containing a
 * center TextView, a ProgressBar and the custom ViewPager imported from ui.views.custom.viewPager.
 * Both inflate overloads end in bind, which checks the three children by ID in that order and then
 * builds the binding. getRoot returns the root with its IntroAnimationViewImpl type. The first
 * child found missing is named in a NullPointerException.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.IntroAnimationViewImpl;
import ch.valneza.i12app.ui.views.custom.viewPager.ViewPager;

public final class IntroAnimationViewBinding implements ViewBinding {
  @NonNull
  private final IntroAnimationViewImpl rootView;

  @NonNull
  public final TextView inAnCenterMessage;

  @NonNull
  public final ProgressBar inAnProgressBar;

  @NonNull
  public final ViewPager inAnViewPager;

  private IntroAnimationViewBinding(@NonNull IntroAnimationViewImpl rootView,
      @NonNull TextView inAnCenterMessage, @NonNull ProgressBar inAnProgressBar,
      @NonNull ViewPager inAnViewPager) {
    this.rootView = rootView;
    this.inAnCenterMessage = inAnCenterMessage;
    this.inAnProgressBar = inAnProgressBar;
    this.inAnViewPager = inAnViewPager;
  }

  @Override
  @NonNull
  public IntroAnimationViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated IntroAnimationViewImpl, not parent.
    // Attaching follows, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.intro_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroAnimationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.in_an_CenterMessage;
      TextView inAnCenterMessage = ViewBindings.findChildViewById(rootView, id);
      if (inAnCenterMessage == null) {
        break missingId;
      }

      id = R.id.in_an_ProgressBar;
      ProgressBar inAnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inAnProgressBar == null) {
        break missingId;
      }

      // Here id is in_an_ViewPager, so a layout missing only the ViewPager reports that name,
      // while one missing the progress bar as well reports in_an_ProgressBar.
      id = R.id.in_an_ViewPager;
      ViewPager inAnViewPager = ViewBindings.findChildViewById(rootView, id);
      if (inAnViewPager == null) {
        break missingId;
      }

      // The root must be an IntroAnimationViewImpl; a root of another type throws
      // ClassCastException.
      return new IntroAnimationViewBinding((IntroAnimationViewImpl) rootView, inAnCenterMessage,
          inAnProgressBar, inAnViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
