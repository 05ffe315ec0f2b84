/*
 * Binds the red_square_with_cancel_button_layout layout by inflating it straight into a
 * caller-supplied parent and exposing its abo_bv_done button. There is no parentless inflate: the
 * parent becomes the binding's root, so getRoot returns that container rather than a view created
 * here.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class RedSquareWithCancelButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button aboBvDone;

  private RedSquareWithCancelButtonLayoutBinding(@NonNull View rootView,
      @NonNull Button aboBvDone) {
    this.rootView = rootView;
    this.aboBvDone = aboBvDone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedSquareWithCancelButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with a message naming it instead of
    // inflating with no container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.red_square_with_cancel_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RedSquareWithCancelButtonLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.abo_bv_done;
      Button aboBvDone = ViewBindings.findChildViewById(rootView, id);
      if (aboBvDone == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View that contains abo_bv_done is accepted as the root.
      return new RedSquareWithCancelButtonLayoutBinding(rootView, aboBvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
