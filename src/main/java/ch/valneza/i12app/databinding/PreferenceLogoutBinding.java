/*
 * Binds the preference_logout layout, which consists of one CheckBox that serves as both the root
 * and the title field. bind makes no ID searches: it rejects a null view and casts the root.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.i12app.R;

public final class PreferenceLogoutBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox title;

  private PreferenceLogoutBinding(@NonNull CheckBox rootView, @NonNull CheckBox title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_logout, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added to it only after
    // being inflated detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceLogoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView hold the same CheckBox, and any other root type throws ClassCastException
    // here.
    CheckBox title = (CheckBox) rootView;

    return new PreferenceLogoutBinding((CheckBox) rootView, title);
  }
}
