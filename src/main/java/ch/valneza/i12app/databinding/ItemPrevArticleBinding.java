/*
 * Binds the item_prev_article layout, a LinearLayout root holding an arrow image, an article image
 * and a title, to typed fields. inflate builds the tree and hands it to bind. bind looks up the
 * three children by id in a fixed order and constructs the binding only once all three are found;
 * otherwise it throws, naming the first missing id.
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

public final class ItemPrevArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inaArrowImageView;

  @NonNull
  public final ImageView inaArticleImage;

  @NonNull
  public final TextView inaArticleTitle;

  private ItemPrevArticleBinding(@NonNull LinearLayout rootView,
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
  public static ItemPrevArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrevArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prev_article, parent, false);
    // An attachToParent of true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrevArticleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out on null, so leaving the block early
    // always leaves id naming the view that failed.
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

      return new ItemPrevArticleBinding((LinearLayout) rootView, inaArrowImageView, inaArticleImage,
          inaArticleTitle);
    }
    // For example, if only the title is missing, id is R.id.inaArticleTitle here and the message
    // ends with its resource name in package:type/entry form, ending in :id/inaArticleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
