/*
 * Wraps the widget_view_item layout with typed references to its RelativeLayout root and child
 * views. The inflate overloads inflate the layout and pass it to bind. bind resolves the date,
 * image, lead and title views by id and throws an error naming the first one that is missing.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class WidgetViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetDate;

  /**
   * Refers to the same object as the root view rather than a separate child, so it can never be
   * missing.
   */
  @NonNull
  public final RelativeLayout widgetHolder;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetLead;

  @NonNull
  public final TextView widgetTitle;

  private WidgetViewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView widgetDate,
      @NonNull RelativeLayout widgetHolder, @NonNull ImageView widgetImage,
      @NonNull TextView widgetLead, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.widgetDate = widgetDate;
    this.widgetHolder = widgetHolder;
    this.widgetImage = widgetImage;
    this.widgetLead = widgetLead;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added with addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.widget_date;
      TextView widgetDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetDate == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never reaches the error path. A root that is
      // not a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout widgetHolder = (RelativeLayout) rootView;

      id = R.id.widget_image;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widget_lead;
      TextView widgetLead = ViewBindings.findChildViewById(rootView, id);
      if (widgetLead == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      return new WidgetViewItemBinding((RelativeLayout) rootView, widgetDate, widgetHolder,
          widgetImage, widgetLead, widgetTitle);
    }
    // id holds the last id assigned. For example, it is R.id.widget_image when the date view was
    // found but the image was not, so the message names the image view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
