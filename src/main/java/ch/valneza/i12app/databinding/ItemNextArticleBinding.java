/*
 * Binds the item_next_article layout, whose root is a LinearLayout, to typed fields for its arrow
 * image, article image and title. The inflate overloads build the view tree and pass it to bind,
 * and bind can also wrap a tree inflated elsewhere. Because bind resolves every required child
 * before it calls the private constructor, any instance it returns holds non-null views.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class ItemNextArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inaArrowImageView;

  @NonNull
  public final ImageView inaArticleImage;

  @NonNull
  public final TextView inaArticleTitle;

  private ItemNextArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inaArrowImageView, @NonNull ImageView inaArticleImage,
      @NonNull TextView inaArticleTitle) {
    this.rootView = rootView;
    this.inaArrowImageView = inaArrowImageView;
    this.inaArticleImage = inaArticleImage;
    this.inaArticleTitle = inaArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so the caller
    // must place and size it when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build layout parameters while the
    // returned value stays the inflated root, not the parent; adding to the parent is done on the
    // next lines instead.
    View root = inflater.inflate(R.layout.item_next_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextArticleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.inaArrowImageView;
      ImageView inaArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (inaArrowImageView == null) {
        break missingId;
      }

      id = R.id.inaArticleImage;
      ImageView inaArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (inaArticleImage == null) {
        break missingId;
      }

      id = R.id.inaArticleTitle;
      TextView inaArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (inaArticleTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemNextArticleBinding((LinearLayout) rootView, inaArrowImageView, inaArticleImage,
          inaArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
