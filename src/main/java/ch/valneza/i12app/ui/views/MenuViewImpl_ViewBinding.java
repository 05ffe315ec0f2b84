/*
 * Finds the menu RecyclerView inside the inflated layout and stores it on MenuViewImpl. unbind
 * later clears that reference. The binding can be cleared only once.
 */
package ch.valneza.i12app.ui.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class MenuViewImpl_ViewBinding implements Unbinder {
  private MenuViewImpl target;

  @UiThread
  public MenuViewImpl_ViewBinding(MenuViewImpl target) {
    // The view itself is the root searched for the RecyclerView.
    this(target, target);
  }

  @UiThread
  public MenuViewImpl_ViewBinding(MenuViewImpl target, View source) {
    this.target = target;

    // Throws if no view with this id and type exists under source.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuViewImpl target = this.target;
    // A second unbind call fails here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
