/*
 * Wraps the widget_view layout in an object with typed, non-null references to its LinearLayout
 * root and five child views. Both inflate overloads inflate the layout and pass it to bind. bind
 * looks up each child by id in a fixed order and throws on the first one it cannot find.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class WidgetViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout once all
   * children are found, so a layout with any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tlShadowView;

  @NonNull
  public final ListView widgetList;

  @NonNull
  public final ProgressBar widgetProgressBar;

  @NonNull
  public final ProgressBar widgetTopBarProgressBar;

  @NonNull
  public final ImageView widgetTopRefreshButton;

  private WidgetViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView tlShadowView,
      @NonNull ListView widgetList, @NonNull ProgressBar widgetProgressBar,
      @NonNull ProgressBar widgetTopBarProgressBar, @NonNull ImageView widgetTopRefreshButton) {
    this.rootView = rootView;
    this.tlShadowView = tlShadowView;
    this.widgetList = widgetList;
    this.widgetProgressBar = widgetProgressBar;
    this.widgetTopBarProgressBar = widgetTopBarProgressBar;
    this.widgetTopRefreshButton = widgetTopRefreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // root attributes such as layout_width are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here. When
    // attachToParent is true the root is added with addView afterwards, and parent must then be
    // non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error code below. id
    // keeps the last value assigned, which is the first view in this order that was missing.
    missingId: {
      id = R.id.tl_shadow_view;
      ImageView tlShadowView = ViewBindings.findChildViewById(rootView, id);
      if (tlShadowView == null) {
        break missingId;
      }

      id = R.id.widget_list;
      ListView widgetList = ViewBindings.findChildViewById(rootView, id);
      if (widgetList == null) {
        break missingId;
      }

      id = R.id.widget_progress_bar;
      ProgressBar widgetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgressBar == null) {
        break missingId;
      }

      id = R.id.widget_top_bar_progressBar;
      ProgressBar widgetTopBarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopBarProgressBar == null) {
        break missingId;
      }

      id = R.id.widget_top_refresh_button;
      ImageView widgetTopRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopRefreshButton == null) {
        break missingId;
      }

      return new WidgetViewBinding((LinearLayout) rootView, tlShadowView, widgetList,
          widgetProgressBar, widgetTopBarProgressBar, widgetTopRefreshButton);
    }
    // Example: if widget_progress_bar is absent, the first two lookups pass and id stays
    // R.id.widget_progress_bar. getResourceName then gives its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
