/*
 * Binds the menu_view_layout layout, whose root is the MenuViewImpl custom view, and exposes the
 * RecyclerView it contains. inflate builds the tree and defers to bind. bind finds the
 * RecyclerView by id and either returns the binding or throws with the missing id's resource name.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.MenuViewImpl;

public final class MenuViewLayoutBinding implements ViewBinding {
  @NonNull
  private final MenuViewImpl rootView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private MenuViewLayoutBinding(@NonNull MenuViewImpl rootView,
      @NonNull RecyclerView menuRecyclerView) {
    this.rootView = rootView;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public MenuViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      // The root is cast to MenuViewImpl, so getRoot hands back the custom view type; a layout
      // with another root type throws ClassCastException here.
      return new MenuViewLayoutBinding((MenuViewImpl) rootView, menuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
