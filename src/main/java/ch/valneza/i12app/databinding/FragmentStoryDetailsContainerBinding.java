/*
 * Wraps the root LinearLayout of fragment_story_details_container, which has no looked-up
 * children, so bind needs no ID checks and only casts the root.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.i12app.R;

public final class FragmentStoryDetailsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fpcRootContainer;

  private FragmentStoryDetailsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fpcRootContainer) {
    this.rootView = rootView;
    this.fpcRootContainer = fpcRootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_story_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailsContainerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block, and this explicit check is the only point
    // where a null root fails, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fpcRootContainer is the root itself, so it and getRoot() are the same object; a root that is
    // not a LinearLayout throws ClassCastException here.
    LinearLayout fpcRootContainer = (LinearLayout) rootView;

    return new FragmentStoryDetailsContainerBinding((LinearLayout) rootView, fpcRootContainer);
  }
}
