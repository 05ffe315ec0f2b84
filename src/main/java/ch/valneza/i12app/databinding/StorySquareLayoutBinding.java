/*
 * Wraps a story-square view tree and holds typed references to its three labels, so callers avoid
 * repeated findViewById calls. The root of this tree is itself the red-square RelativeLayout. Both
 * inflate overloads end in bind, which resolves every child once. It either returns a fully
 * populated binding or throws with the name of the first absent id.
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

public final class StorySquareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout sslRlRedSquare;

  @NonNull
  public final TextView sslTvBottomLabel;

  @NonNull
  public final TextView sslTvStoryNumber;

  @NonNull
  public final TextView sslTvTopLabel;

  private StorySquareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sslRlRedSquare, @NonNull TextView sslTvBottomLabel,
      @NonNull TextView sslTvStoryNumber, @NonNull TextView sslTvTopLabel) {
    this.rootView = rootView;
    this.sslRlRedSquare = sslRlRedSquare;
    this.sslTvBottomLabel = sslTvBottomLabel;
    this.sslTvStoryNumber = sslTvStoryNumber;
    this.sslTvTopLabel = sslTvTopLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorySquareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorySquareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.story_square_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorySquareLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported when it is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when labels are also absent.
      RelativeLayout sslRlRedSquare = (RelativeLayout) rootView;

      id = R.id.ssl_tv_bottomLabel;
      TextView sslTvBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (sslTvBottomLabel == null) {
        break missingId;
      }

      id = R.id.ssl_tv_storyNumber;
      TextView sslTvStoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (sslTvStoryNumber == null) {
        break missingId;
      }

      id = R.id.ssl_tv_topLabel;
      TextView sslTvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (sslTvTopLabel == null) {
        break missingId;
      }

      return new StorySquareLayoutBinding((RelativeLayout) rootView, sslRlRedSquare,
          sslTvBottomLabel, sslTvStoryNumber, sslTvTopLabel);
    }
    // Reached only through a break. For example, if the bottom label exists but the story number
    // is absent, id still holds R.id.ssl_tv_storyNumber and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
