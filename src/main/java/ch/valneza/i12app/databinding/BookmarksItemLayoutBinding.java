/*
 * Gives typed access to the views of one bookmark list item: three text fields, an
 * ArticleFocusImageView, and delete and undo buttons. inflate builds the layout and passes its
 * root to bind, which finds each child by id in a fixed order and throws on the first one missing.
 * The root FrameLayout is exposed twice, through getRoot and as swipeLayout, and both point at the
 * same object.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.custom.ArticleFocusImageView;

public final class BookmarksItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bookmarkAuthor;

  @NonNull
  public final ArticleFocusImageView bookmarkImage;

  @NonNull
  public final TextView bookmarkLead;

  @NonNull
  public final TextView bookmarkTitle;

  @NonNull
  public final TextView deleteButton;

  /**
   * Same object as rootView, not a separate child; see bind.
   */
  @NonNull
  public final FrameLayout swipeLayout;

  @NonNull
  public final TextView undoButton;

  /**
   * Only bind calls this, after every child has been found, which is why each field can be marked
   * NonNull.
   */
  private BookmarksItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bookmarkAuthor, @NonNull ArticleFocusImageView bookmarkImage,
      @NonNull TextView bookmarkLead, @NonNull TextView bookmarkTitle,
      @NonNull TextView deleteButton, @NonNull FrameLayout swipeLayout,
      @NonNull TextView undoButton) {
    this.rootView = rootView;
    this.bookmarkAuthor = bookmarkAuthor;
    this.bookmarkImage = bookmarkImage;
    this.bookmarkLead = bookmarkLead;
    this.bookmarkTitle = bookmarkTitle;
    this.deleteButton = deleteButton;
    this.swipeLayout = swipeLayout;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the item root itself; attaching with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.bookmarks_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups go in this order, and the first null jumps past the return. For example, with
    // deleteButton and undoButton both absent, the message names deleteButton.
    missingId: {
      id = R.id.bookmarkAuthor;
      TextView bookmarkAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkAuthor == null) {
        break missingId;
      }

      id = R.id.bookmarkImage;
      ArticleFocusImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.bookmarkLead;
      TextView bookmarkLead = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLead == null) {
        break missingId;
      }

      id = R.id.bookmarkTitle;
      TextView bookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTitle == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it starts from, so the root cannot be found
      // by id and is cast instead. A root that is not a FrameLayout throws ClassCastException here
      // rather than reaching the missing-view message.
      FrameLayout swipeLayout = (FrameLayout) rootView;

      id = R.id.undoButton;
      TextView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      return new BookmarksItemLayoutBinding((FrameLayout) rootView, bookmarkAuthor, bookmarkImage,
          bookmarkLead, bookmarkTitle, deleteButton, swipeLayout, undoButton);
    }
    // Reached only through a break; the message carries the full resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
