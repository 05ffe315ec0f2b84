/*
 * Binds the menu_item_layout layout, a RelativeLayout root with an element count and a title text
 * view. inflate creates the tree and passes it to bind, which checks both text views by id and
 * throws, naming the first missing one. The container field and getRoot both refer to the root
 * view itself, so either can be used to style or attach the whole item.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class MenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView elementCount;

  @NonNull
  public final TextView titleMenu;

  private MenuItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView elementCount,
      @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.container = container;
    this.elementCount = elementCount;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item's own root; adding it to the parent, when
    // asked, happens right after and needs parent to be non-null.
    View root = inflater.inflate(R.layout.menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root gets no separate lookup and is cast directly, so the layout's root must be a
      // RelativeLayout or this throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.elementCount;
      TextView elementCount = ViewBindings.findChildViewById(rootView, id);
      if (elementCount == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      return new MenuItemLayoutBinding((RelativeLayout) rootView, container, elementCount,
          titleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
