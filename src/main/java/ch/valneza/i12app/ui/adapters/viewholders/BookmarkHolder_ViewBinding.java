/*
 * Fills BookmarkHolder's four fields through id lookups with type checks when constructed, and
 * nulls them again on unbind. The target reference is cleared first, so a repeated unbind call
 * throws.
 */
package ch.valneza.i12app.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.custom.ArticleFocusImageView;

public final class BookmarkHolder_ViewBinding implements Unbinder {
  private BookmarkHolder target;

  @UiThread
  public BookmarkHolder_ViewBinding(BookmarkHolder target, View source) {
    this.target = target;

    // The view at this id must be an ArticleFocusImageView, or the lookup fails with an error
    // naming the field.
    target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.bookmarkImage, "field 'bookmarkImage'", ArticleFocusImageView.class);
    target.bookmarkTitle = Utils.findRequiredViewAsType(source, R.id.bookmarkTitle, "field 'bookmarkTitle'", TextView.class);
    target.bookmarkAuthor = Utils.findRequiredViewAsType(source, R.id.bookmarkAuthor, "field 'bookmarkAuthor'", TextView.class);
    target.bookmarkLead = Utils.findRequiredViewAsType(source, R.id.bookmarkLead, "field 'bookmarkLead'", TextView.class);
  }

  @Override
  public void unbind() {
    BookmarkHolder target = this.target;
    // Reached on any second unbind, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the holder stops referencing the row's views.
    target.bookmarkImage = null;
    target.bookmarkTitle = null;
    target.bookmarkAuthor = null;
    target.bookmarkLead = null;
  }
}
