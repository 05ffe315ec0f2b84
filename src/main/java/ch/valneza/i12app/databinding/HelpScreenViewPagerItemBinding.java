/*
 * Wraps the help_screen_view_pager_item layout in an object that holds typed references to its
 * views. Both inflate overloads end in bind, which finds the three image views by ID, reuses the
 * root as scrlIntro and hands all of them to the private constructor. Any child that is absent
 * ends in a NullPointerException naming its resource.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class HelpScreenViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBottomText;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivTopText;

  @NonNull
  public final ScrollView scrlIntro;

  private HelpScreenViewPagerItemBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivBottomText, @NonNull ImageView ivIntro, @NonNull ImageView ivTopText,
      @NonNull ScrollView scrlIntro) {
    this.rootView = rootView;
    this.ivBottomText = ivBottomText;
    this.ivIntro = ivIntro;
    this.ivTopText = ivTopText;
    this.scrlIntro = scrlIntro;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpScreenViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpScreenViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the new root rather than parent. Attaching is
    // done just below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.help_screen_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpScreenViewPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBottomText;
      ImageView ivBottomText = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomText == null) {
        break missingId;
      }

      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ivTopText;
      ImageView ivTopText = ViewBindings.findChildViewById(rootView, id);
      if (ivTopText == null) {
        break missingId;
      }

      // The root is itself the ScrollView, so it is taken by cast rather than by lookup, and a
      // root of another type throws ClassCastException.
      ScrollView scrlIntro = (ScrollView) rootView;

      return new HelpScreenViewPagerItemBinding((ScrollView) rootView, ivBottomText, ivIntro,
          ivTopText, scrlIntro);
    }
    // id still holds the lookup that failed, so a missing ivIntro produces a message naming
    // ivIntro's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
