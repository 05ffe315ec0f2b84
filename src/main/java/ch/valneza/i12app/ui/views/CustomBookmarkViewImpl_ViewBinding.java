/*
 * Looks up the list, the empty-state container and the more-actions container of
 * CustomBookmarkViewImpl by id, stores them in its fields, and clears them again on unbind. A
 * missing or wrongly typed view makes the lookup throw, and the message names the field.
 */
package ch.valneza.i12app.ui.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class CustomBookmarkViewImpl_ViewBinding implements Unbinder {
  private CustomBookmarkViewImpl target;

  @UiThread
  public CustomBookmarkViewImpl_ViewBinding(CustomBookmarkViewImpl target) {
    // The view serves as its own source, so the ids are searched in its own hierarchy.
    this(target, target);
  }

  @UiThread
  public CustomBookmarkViewImpl_ViewBinding(CustomBookmarkViewImpl target, View source) {
    this.target = target;

    target.bookmarksList = Utils.findRequiredViewAsType(source, R.id.bookmarksList, "field 'bookmarksList'", RecyclerView.class);
    target.noBookmarksView = Utils.findRequiredViewAsType(source, R.id.noBookmarksContainer, "field 'noBookmarksView'", LinearLayout.class);
    target.bhlMoreImageContainer = Utils.findRequiredView(source, R.id.bhlMoreImageContainer, "field 'bhlMoreImageContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomBookmarkViewImpl target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookmarksList = null;
    target.noBookmarksView = null;
    target.bhlMoreImageContainer = null;
  }
}
