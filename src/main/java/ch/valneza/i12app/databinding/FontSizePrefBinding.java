/*
 * Binds the font size preference layout: a LinearLayout root holding a FontSizeSeekBar and two
 * TextViews. inflate builds the tree and passes its root to bind, which looks up the three
 * children by id and throws on the first one missing, so the returned binding never holds a null
 * field.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.custom.FontSizeSeekBar;

public final class FontSizePrefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeSeekBar seekBar1;

  @NonNull
  public final TextView tvSeek1;

  @NonNull
  public final TextView tvSeek2;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private FontSizePrefBinding(@NonNull LinearLayout rootView, @NonNull FontSizeSeekBar seekBar1,
      @NonNull TextView tvSeek1, @NonNull TextView tvSeek2) {
    this.rootView = rootView;
    this.seekBar1 = seekBar1;
    this.tvSeek1 = tvSeek1;
    this.tvSeek2 = tvSeek2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSizePrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSizePrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.font_size_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSizePrefBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Checks run seekBar1, tvSeek1, tvSeek2; if the first two are both missing, only seekBar1
    // appears in the message.
    missingId: {
      id = R.id.seekBar1;
      // A view with this id that is not a FontSizeSeekBar gives ClassCastException here rather
      // than a null result.
      FontSizeSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.tvSeek1;
      TextView tvSeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek1 == null) {
        break missingId;
      }

      id = R.id.tvSeek2;
      TextView tvSeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FontSizePrefBinding((LinearLayout) rootView, seekBar1, tvSeek1, tvSeek2);
    }
    // Turns the failing int id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
