/*
 * Binds the photo_viewer_layout layout, a RelativeLayout that holds an image pager with a title,
 * counter, caption, description scroller and back button, plus top and bottom bars. inflate builds
 * the view tree and bind resolves each child by ID in a fixed order, returning a binding only when
 * every lookup succeeds. contentFrame is the root view itself, not a looked-up child. Callers get
 * typed, non-null fields instead of making repeated findViewById calls.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.custom.viewPager.HackyViewPager;

public final class PhotoViewerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout bottomBg;

  @NonNull
  public final TextView caption;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView counterTextView;

  /**
   * The view with ID pager must be a HackyViewPager. ViewBindings.findChildViewById returns it
   * through an unchecked generic cast, so a view of another type fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final ScrollView pvSvDescription;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout topBg;

  private PhotoViewerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull RelativeLayout bottomBg, @NonNull TextView caption,
      @NonNull RelativeLayout contentFrame, @NonNull TextView counterTextView,
      @NonNull HackyViewPager pager, @NonNull ScrollView pvSvDescription,
      @NonNull TextView titleTextView, @NonNull RelativeLayout topBg) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBg = bottomBg;
    this.caption = caption;
    this.contentFrame = contentFrame;
    this.counterTextView = counterTextView;
    this.pager = pager;
    this.pvSvDescription = pvSvDescription;
    this.titleTextView = titleTextView;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only while attachment is switched off. Attachment, if requested,
    // happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_viewer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups go in field order and the first missing one stops the search. With several children
    // absent, only the earliest is reported, for example backButton before topBg.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      RelativeLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root doubles as contentFrame, so no ID lookup is made here and id keeps the caption ID
      // until the counter lookup replaces it.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pv_sv_description;
      ScrollView pvSvDescription = ViewBindings.findChildViewById(rootView, id);
      if (pvSvDescription == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBg;
      RelativeLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      return new PhotoViewerLayoutBinding((RelativeLayout) rootView, backButton, bottomBg, caption,
          contentFrame, counterTextView, pager, pvSvDescription, titleTextView, topBg);
    }
    // getResourceName gives the failing ID in its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
