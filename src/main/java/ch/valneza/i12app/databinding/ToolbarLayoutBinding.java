/*
 * Holds typed references to twelve children of the toolbar layout under a ToolbarViewImpl root.
 * They include bookmark, share and TTS buttons with their images, a TTS progress bar, a chevron, a
 * date label, a small numbered square and a shadow view. Callers inflate through an inflate
 * overload or wrap an existing tree with bind, and either way bind checks all twelve children in a
 * fixed order before building the object. A binding is never returned partly filled: any absent
 * child stops the lookup and raises an exception that carries that child's resource name.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.ToolbarViewImpl;
import ch.valneza.i12app.ui.views.custom.AutoFitTextView;

public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * Typed as ToolbarViewImpl, so getRoot hands back the custom toolbar view with no cast needed at
   * the call site.
   */
  @NonNull
  private final ToolbarViewImpl rootView;

  @NonNull
  public final FrameLayout tlBookmarkButton;

  @NonNull
  public final ImageView tlBookmarkImage;

  @NonNull
  public final LinearLayout tlChevronContainer;

  @NonNull
  public final ImageView tlChevronLeft;

  @NonNull
  public final AutoFitTextView tlDate;

  @NonNull
  public final RelativeLayout tlLittleSquare;

  @NonNull
  public final TextView tlNumber;

  @NonNull
  public final View tlShadowView;

  @NonNull
  public final FrameLayout tlShareButton;

  @NonNull
  public final FrameLayout tlTTSButton;

  @NonNull
  public final ImageView tlTTSImage;

  @NonNull
  public final ProgressBar tlTTSProgressBar;

  /**
   * Refers to the same object as rootView; bind fills both from a cast of the root.
   */
  @NonNull
  public final ToolbarViewImpl toolbar;

  private ToolbarLayoutBinding(@NonNull ToolbarViewImpl rootView,
      @NonNull FrameLayout tlBookmarkButton, @NonNull ImageView tlBookmarkImage,
      @NonNull LinearLayout tlChevronContainer, @NonNull ImageView tlChevronLeft,
      @NonNull AutoFitTextView tlDate, @NonNull RelativeLayout tlLittleSquare,
      @NonNull TextView tlNumber, @NonNull View tlShadowView,
      @NonNull FrameLayout tlShareButton, @NonNull FrameLayout tlTTSButton,
      @NonNull ImageView tlTTSImage, @NonNull ProgressBar tlTTSProgressBar,
      @NonNull ToolbarViewImpl toolbar) {
    this.rootView = rootView;
    this.tlBookmarkButton = tlBookmarkButton;
    this.tlBookmarkImage = tlBookmarkImage;
    this.tlChevronContainer = tlChevronContainer;
    this.tlChevronLeft = tlChevronLeft;
    this.tlDate = tlDate;
    this.tlLittleSquare = tlLittleSquare;
    this.tlNumber = tlNumber;
    this.tlShadowView = tlShadowView;
    this.tlShareButton = tlShareButton;
    this.tlTTSButton = tlTTSButton;
    this.tlTTSImage = tlTTSImage;
    this.tlTTSProgressBar = tlTTSProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ToolbarViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached in the next step, which
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported when it is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent. With both
      // tlDate and tl_shadow_view missing, the message names tlDate because its check runs first.
      id = R.id.tlBookmarkButton;
      FrameLayout tlBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (tlBookmarkButton == null) {
        break missingId;
      }

      id = R.id.tlBookmarkImage;
      ImageView tlBookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (tlBookmarkImage == null) {
        break missingId;
      }

      id = R.id.tlChevronContainer;
      LinearLayout tlChevronContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlChevronContainer == null) {
        break missingId;
      }

      id = R.id.tlChevronLeft;
      ImageView tlChevronLeft = ViewBindings.findChildViewById(rootView, id);
      if (tlChevronLeft == null) {
        break missingId;
      }

      id = R.id.tlDate;
      // The result is assigned to AutoFitTextView, so a view with this id but of another class
      // throws ClassCastException here rather than the missing-view exception.
      AutoFitTextView tlDate = ViewBindings.findChildViewById(rootView, id);
      if (tlDate == null) {
        break missingId;
      }

      id = R.id.tlLittleSquare;
      RelativeLayout tlLittleSquare = ViewBindings.findChildViewById(rootView, id);
      if (tlLittleSquare == null) {
        break missingId;
      }

      id = R.id.tlNumber;
      TextView tlNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlNumber == null) {
        break missingId;
      }

      id = R.id.tl_shadow_view;
      // Declared as a plain View, so a widget of any type carrying this id satisfies the lookup.
      View tlShadowView = ViewBindings.findChildViewById(rootView, id);
      if (tlShadowView == null) {
        break missingId;
      }

      id = R.id.tlShareButton;
      FrameLayout tlShareButton = ViewBindings.findChildViewById(rootView, id);
      if (tlShareButton == null) {
        break missingId;
      }

      id = R.id.tlTTSButton;
      FrameLayout tlTTSButton = ViewBindings.findChildViewById(rootView, id);
      if (tlTTSButton == null) {
        break missingId;
      }

      id = R.id.tlTTSImage;
      ImageView tlTTSImage = ViewBindings.findChildViewById(rootView, id);
      if (tlTTSImage == null) {
        break missingId;
      }

      id = R.id.tlTTSProgressBar;
      ProgressBar tlTTSProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tlTTSProgressBar == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups. A tree with every child present but a root
      // of another type therefore fails here with ClassCastException rather than the missing-view
      // exception.
      ToolbarViewImpl toolbar = (ToolbarViewImpl) rootView;

      return new ToolbarLayoutBinding((ToolbarViewImpl) rootView, tlBookmarkButton, tlBookmarkImage,
          tlChevronContainer, tlChevronLeft, tlDate, tlLittleSquare, tlNumber, tlShadowView,
          tlShareButton, tlTTSButton, tlTTSImage, tlTTSProgressBar, toolbar);
    }
    // Only a break leads here. Each check assigns id before searching, so id holds the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
