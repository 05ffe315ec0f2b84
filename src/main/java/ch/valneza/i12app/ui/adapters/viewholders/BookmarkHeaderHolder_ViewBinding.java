/*
 * Assigns the header holder's five view fields by looking up required views by id in the source
 * view, and clears them on unbind. The constructor performs the binding, and unbind may succeed
 * only once per binding object.
 */
package ch.valneza.i12app.ui.adapters.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class BookmarkHeaderHolder_ViewBinding implements Unbinder {
  private BookmarkHeaderHolder target;

  @UiThread
  public BookmarkHeaderHolder_ViewBinding(BookmarkHeaderHolder target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has another type; the quoted field name
    // identifies the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.ssl_rl_redSquare, "field 'container'", RelativeLayout.class);
    target.bookmarks = Utils.findRequiredViewAsType(source, R.id.ssl_tv_topLabel, "field 'bookmarks'", TextView.class);
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.ssl_tv_bottomLabel, "field 'bottomTitle'", TextView.class);
    target.bookmarkCount = Utils.findRequiredViewAsType(source, R.id.ssl_tv_storyNumber, "field 'bookmarkCount'", TextView.class);
    // No type check here, because the field is a plain View.
    target.moreImageContainer = Utils.findRequiredView(source, R.id.bhlMoreImageContainer, "field 'moreImageContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkHeaderHolder target = this.target;
    // target is nulled just below, so a second unbind call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the views.
    target.container = null;
    target.bookmarks = null;
    target.bottomTitle = null;
    target.bookmarkCount = null;
    target.moreImageContainer = null;
  }
}
