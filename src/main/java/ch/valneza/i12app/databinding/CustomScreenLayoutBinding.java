/*
 * Binds the custom_screen_layout layout to typed fields. inflate turns the XML into a view tree,
 * then bind looks up the error console and the two content frames by ID and wraps them with the
 * root FrameLayout. If any of the three children is missing, bind throws instead of returning a
 * partial binding.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class CustomScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorConsole;

  @NonNull
  public final FrameLayout fullscreenCustomContent;

  @NonNull
  public final FrameLayout mainContent;

  private CustomScreenLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorConsole, @NonNull FrameLayout fullscreenCustomContent,
      @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.errorConsole = errorConsole;
    this.fullscreenCustomContent = fullscreenCustomContent;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view without a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here while attachment is switched off, and the view is added on the
    // next line only when asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.error_console;
      LinearLayout errorConsole = ViewBindings.findChildViewById(rootView, id);
      if (errorConsole == null) {
        break missingId;
      }

      id = R.id.fullscreen_custom_content;
      FrameLayout fullscreenCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenCustomContent == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      return new CustomScreenLayoutBinding((FrameLayout) rootView, errorConsole,
          fullscreenCustomContent, mainContent);
    }
    // Turns the numeric ID into its resource name, so a missing main_content child yields a
    // message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
