/*
 * Wraps the hidden_settings_fragment layout, a LinearLayout root holding seven SwitchCompat
 * toggles, three TextViews and two plain View dividers, and exposes each as a public final field.
 * Either inflate overload creates the views and calls bind, which looks up all twelve children by
 * ID in a fixed order and only then calls the private constructor. The first ID found missing
 * stops the lookup and is reported in a NullPointerException, so a binding either has every field
 * non-null or is never created.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class HiddenSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat hsfEventLoggerSwitch;

  @NonNull
  public final TextView hsfOpenTDADebugTextView;

  @NonNull
  public final TextView hsfPianoDebugTextView;

  /**
   * Typed only as View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View hsfPianoIGRDivider;

  @NonNull
  public final SwitchCompat hsfPianoIGRSwitch;

  @NonNull
  public final SwitchCompat hsfPianoSandboxSwitch;

  @NonNull
  public final SwitchCompat hsfPreviewSwitch;

  @NonNull
  public final TextView hsfShownAlertsTextView;

  @NonNull
  public final View hsfStagingDivider;

  @NonNull
  public final SwitchCompat hsfUseDemoApiSwitch;

  @NonNull
  public final SwitchCompat hsfUseStagingApiSwitch;

  @NonNull
  public final SwitchCompat hsfUseTestUserSwitch;

  /**
   * Called only from bind after every lookup succeeded. The argument order must match the field
   * order used there, since several parameters share a type and a swap would still compile.
   */
  private HiddenSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat hsfEventLoggerSwitch, @NonNull TextView hsfOpenTDADebugTextView,
      @NonNull TextView hsfPianoDebugTextView, @NonNull View hsfPianoIGRDivider,
      @NonNull SwitchCompat hsfPianoIGRSwitch, @NonNull SwitchCompat hsfPianoSandboxSwitch,
      @NonNull SwitchCompat hsfPreviewSwitch, @NonNull TextView hsfShownAlertsTextView,
      @NonNull View hsfStagingDivider, @NonNull SwitchCompat hsfUseDemoApiSwitch,
      @NonNull SwitchCompat hsfUseStagingApiSwitch, @NonNull SwitchCompat hsfUseTestUserSwitch) {
    this.rootView = rootView;
    this.hsfEventLoggerSwitch = hsfEventLoggerSwitch;
    this.hsfOpenTDADebugTextView = hsfOpenTDADebugTextView;
    this.hsfPianoDebugTextView = hsfPianoDebugTextView;
    this.hsfPianoIGRDivider = hsfPianoIGRDivider;
    this.hsfPianoIGRSwitch = hsfPianoIGRSwitch;
    this.hsfPianoSandboxSwitch = hsfPianoSandboxSwitch;
    this.hsfPreviewSwitch = hsfPreviewSwitch;
    this.hsfShownAlertsTextView = hsfShownAlertsTextView;
    this.hsfStagingDivider = hsfStagingDivider;
    this.hsfUseDemoApiSwitch = hsfUseDemoApiSwitch;
    this.hsfUseStagingApiSwitch = hsfUseStagingApiSwitch;
    this.hsfUseTestUserSwitch = hsfUseTestUserSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied and
    // it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout parameters. attachToRoot is false so the call returns
    // the inflated LinearLayout, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.hidden_settings_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so a missing child throws after the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenSettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and each break leaves id set to the failing ID. If both
      // dividers were absent, only hsfPianoIGRDivider would be reported because it is checked
      // first.
      id = R.id.hsfEventLoggerSwitch;
      SwitchCompat hsfEventLoggerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfEventLoggerSwitch == null) {
        break missingId;
      }

      id = R.id.hsfOpenTDADebugTextView;
      TextView hsfOpenTDADebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfOpenTDADebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfPianoDebugTextView;
      TextView hsfPianoDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoDebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfPianoIGRDivider;
      View hsfPianoIGRDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoIGRDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoIGRSwitch;
      SwitchCompat hsfPianoIGRSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoIGRSwitch == null) {
        break missingId;
      }

      id = R.id.hsfPianoSandboxSwitch;
      SwitchCompat hsfPianoSandboxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoSandboxSwitch == null) {
        break missingId;
      }

      id = R.id.hsfPreviewSwitch;
      SwitchCompat hsfPreviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPreviewSwitch == null) {
        break missingId;
      }

      id = R.id.hsfShownAlertsTextView;
      TextView hsfShownAlertsTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfShownAlertsTextView == null) {
        break missingId;
      }

      id = R.id.hsfStagingDivider;
      View hsfStagingDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfStagingDivider == null) {
        break missingId;
      }

      id = R.id.hsfUseDemoApiSwitch;
      SwitchCompat hsfUseDemoApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseDemoApiSwitch == null) {
        break missingId;
      }

      id = R.id.hsfUseStagingApiSwitch;
      SwitchCompat hsfUseStagingApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseStagingApiSwitch == null) {
        break missingId;
      }

      id = R.id.hsfUseTestUserSwitch;
      SwitchCompat hsfUseTestUserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseTestUserSwitch == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all twelve children were found.
      return new HiddenSettingsFragmentBinding((LinearLayout) rootView, hsfEventLoggerSwitch,
          hsfOpenTDADebugTextView, hsfPianoDebugTextView, hsfPianoIGRDivider, hsfPianoIGRSwitch,
          hsfPianoSandboxSwitch, hsfPreviewSwitch, hsfShownAlertsTextView, hsfStagingDivider,
          hsfUseDemoApiSwitch, hsfUseStagingApiSwitch, hsfUseTestUserSwitch);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
