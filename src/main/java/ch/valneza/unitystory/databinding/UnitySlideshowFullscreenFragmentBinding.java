/*
 * Holds typed references to the children of unity_slideshow_fullscreen_fragment: a close image
 * view, a header container, page-counter and title text views and a CustomViewPager, all under a
 * ConstraintLayout root. inflate builds the hierarchy and hands its root to bind, which looks up
 * the five children in field order. It returns a binding only if every lookup succeeds; otherwise
 * it throws naming the first ID not found. The public fields are final, so a binding keeps
 * pointing at the views it was built with.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.ui.slideshow.CustomViewPager;

public final class UnitySlideshowFullscreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView usffCloseImageView;

  @NonNull
  public final ConstraintLayout usffHeaderContainer;

  @NonNull
  public final TextView usffPageCounterTextView;

  @NonNull
  public final TextView usffTitleTextView;

  @NonNull
  public final CustomViewPager usffViewPager;

  /**
   * Private, so the only way in is bind, after each argument has been checked for null.
   */
  private UnitySlideshowFullscreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView usffCloseImageView, @NonNull ConstraintLayout usffHeaderContainer,
      @NonNull TextView usffPageCounterTextView, @NonNull TextView usffTitleTextView,
      @NonNull CustomViewPager usffViewPager) {
    this.rootView = rootView;
    this.usffCloseImageView = usffCloseImageView;
    this.usffHeaderContainer = usffHeaderContainer;
    this.usffPageCounterTextView = usffPageCounterTextView;
    this.usffTitleTextView = usffTitleTextView;
    this.usffViewPager = usffViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySlideshowFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so its layout_ attributes from the XML are not
    // applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySlideshowFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself; bind searches below that root and
    // casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.unity_slideshow_fullscreen_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySlideshowFullscreenFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.usffCloseImageView;
      ImageView usffCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (usffCloseImageView == null) {
        break missingId;
      }

      id = R.id.usffHeaderContainer;
      ConstraintLayout usffHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (usffHeaderContainer == null) {
        break missingId;
      }

      id = R.id.usffPageCounterTextView;
      TextView usffPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (usffPageCounterTextView == null) {
        break missingId;
      }

      id = R.id.usffTitleTextView;
      TextView usffTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (usffTitleTextView == null) {
        break missingId;
      }

      id = R.id.usffViewPager;
      // The assignment checks that the view is a CustomViewPager, so a different view under this
      // ID throws ClassCastException rather than the missing-view message.
      CustomViewPager usffViewPager = ViewBindings.findChildViewById(rootView, id);
      if (usffViewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast happens only once all five children
      // are found.
      return new UnitySlideshowFullscreenFragmentBinding((ConstraintLayout) rootView,
          usffCloseImageView, usffHeaderContainer, usffPageCounterTextView, usffTitleTextView,
          usffViewPager);
    }
    // For example, if only usffTitleTextView is absent, the first three lookups pass and id stays
    // at R.id.usffTitleTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
