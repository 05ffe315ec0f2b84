/*
 * Wraps the item_displayed_alerts_row layout, a RelativeLayout row with a name TextView and a
 * delete Button. Either inflate overload builds the row and calls bind, which finds the button,
 * then the name, by ID and passes both to the private constructor. A missing view ends in a
 * NullPointerException naming its resource.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class ItemDisplayedAlertsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idarDeleteButton;

  @NonNull
  public final TextView idarName;

  private ItemDisplayedAlertsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idarDeleteButton, @NonNull TextView idarName) {
    this.rootView = rootView;
    this.idarDeleteButton = idarDeleteButton;
    this.idarName = idarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayedAlertsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayedAlertsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind gets the row itself. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_displayed_alerts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayedAlertsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.idarDeleteButton;
      Button idarDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (idarDeleteButton == null) {
        break missingId;
      }

      // If the button was missing the lookup never reaches this point, so a row lacking both views
      // reports idarDeleteButton.
      id = R.id.idarName;
      TextView idarName = ViewBindings.findChildViewById(rootView, id);
      if (idarName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemDisplayedAlertsRowBinding((RelativeLayout) rootView, idarDeleteButton, idarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
