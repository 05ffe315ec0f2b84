/*
 * Holds typed references to the bookmark layout, whose root is a CustomBookmarkViewImpl. An
 * instance comes either from inflate, which builds the layout and hands its root to bind, or from
 * bind called on a root the caller already has. bind looks up each of the four required children
 * once and throws on the first one that is absent, so after construction no public field is null.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class BookmarkLayoutBinding implements ViewBinding {
  @NonNull
  private final ch.valneza.i12app.ui.views.CustomBookmarkViewImpl rootView;

  @NonNull
  public final FrameLayout bhlMoreImageContainer;

  @NonNull
  public final ImageView bhlMoreImageView;

  @NonNull
  public final RecyclerView bookmarksList;

  @NonNull
  public final LinearLayout noBookmarksContainer;

  /**
   * Private, so every instance goes through bind, which has already confirmed that all four
   * children exist.
   */
  private BookmarkLayoutBinding(@NonNull ch.valneza.i12app.ui.views.CustomBookmarkViewImpl rootView,
      @NonNull FrameLayout bhlMoreImageContainer, @NonNull ImageView bhlMoreImageView,
      @NonNull RecyclerView bookmarksList, @NonNull LinearLayout noBookmarksContainer) {
    this.rootView = rootView;
    this.bhlMoreImageContainer = bhlMoreImageContainer;
    this.bhlMoreImageView = bhlMoreImageView;
    this.bookmarksList = bookmarksList;
    this.noBookmarksContainer = noBookmarksContainer;
  }

  @Override
  @NonNull
  public ch.valneza.i12app.ui.views.CustomBookmarkViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bookmark_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in this order and stop at the first miss. If both bookmarksList and
    // noBookmarksContainer are absent, only bookmarksList is reported.
    missingId: {
      id = R.id.bhlMoreImageContainer;
      FrameLayout bhlMoreImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (bhlMoreImageContainer == null) {
        break missingId;
      }

      id = R.id.bhlMoreImageView;
      ImageView bhlMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (bhlMoreImageView == null) {
        break missingId;
      }

      id = R.id.bookmarksList;
      RecyclerView bookmarksList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksList == null) {
        break missingId;
      }

      id = R.id.noBookmarksContainer;
      LinearLayout noBookmarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarksContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CustomBookmarkViewImpl.
      return new BookmarkLayoutBinding((ch.valneza.i12app.ui.views.CustomBookmarkViewImpl) rootView,
          bhlMoreImageContainer, bhlMoreImageView, bookmarksList, noBookmarksContainer);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
