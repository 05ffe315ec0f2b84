/*
 * Holds twelve typed child views of the fragment_webview layout, found under a CoordinatorLayout
 * root, among them an AppBarLayout, a ProgressBar and a NestedWebView. inflate builds the tree and
 * passes its root to bind. bind checks each ID in turn and throws a NullPointerException naming
 * the first one it cannot find; otherwise it calls the private constructor. Unlike the prompt
 * bindings, no public field holds the root a second time, so getRoot() is the only way to reach
 * it.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;
import ch.valneza.unity.ui.feature.webview.NestedWebView;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout fwAppBarView;

  @NonNull
  public final ConstraintLayout fwHeaderContainer;

  /**
   * A view with this ID that is not a FrameLayout fails with ClassCastException at its assignment
   * in bind, because the generic lookup casts to the declared type there.
   */
  @NonNull
  public final FrameLayout wfBottomNavigationView;

  @NonNull
  public final ImageView wfBrowserBackView;

  @NonNull
  public final ImageView wfBrowserForwardView;

  @NonNull
  public final ImageView wfBrowserShareView;

  @NonNull
  public final ImageView wfCloseButtonView;

  /**
   * Typed as plain View, so any view class under this ID is accepted; the same holds for
   * wfHeaderDividerView.
   */
  @NonNull
  public final View wfDividerView;

  @NonNull
  public final View wfHeaderDividerView;

  @NonNull
  public final TextView wfHeaderTextView;

  @NonNull
  public final ProgressBar wfProgressBar;

  /**
   * Comes from the ch.valneza.unity package; bind only finds this view and does not configure it.
   */
  @NonNull
  public final NestedWebView wfWebView;

  private FragmentWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout fwAppBarView, @NonNull ConstraintLayout fwHeaderContainer,
      @NonNull FrameLayout wfBottomNavigationView, @NonNull ImageView wfBrowserBackView,
      @NonNull ImageView wfBrowserForwardView, @NonNull ImageView wfBrowserShareView,
      @NonNull ImageView wfCloseButtonView, @NonNull View wfDividerView,
      @NonNull View wfHeaderDividerView, @NonNull TextView wfHeaderTextView,
      @NonNull ProgressBar wfProgressBar, @NonNull NestedWebView wfWebView) {
    this.rootView = rootView;
    this.fwAppBarView = fwAppBarView;
    this.fwHeaderContainer = fwHeaderContainer;
    this.wfBottomNavigationView = wfBottomNavigationView;
    this.wfBrowserBackView = wfBrowserBackView;
    this.wfBrowserForwardView = wfBrowserForwardView;
    this.wfBrowserShareView = wfBrowserShareView;
    this.wfCloseButtonView = wfCloseButtonView;
    this.wfDividerView = wfDividerView;
    this.wfHeaderDividerView = wfHeaderDividerView;
    this.wfHeaderTextView = wfHeaderTextView;
    this.wfProgressBar = wfProgressBar;
    this.wfWebView = wfWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned; a
    // non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, and the first null exits the block with id left on that
    // view. For example, if wfProgressBar is absent, eleven views are found, id is
    // R.id.wfProgressBar, and wfWebView is never checked.
    missingId: {
      id = R.id.fwAppBarView;
      AppBarLayout fwAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (fwAppBarView == null) {
        break missingId;
      }

      id = R.id.fwHeaderContainer;
      ConstraintLayout fwHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fwHeaderContainer == null) {
        break missingId;
      }

      id = R.id.wfBottomNavigationView;
      FrameLayout wfBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (wfBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.wfBrowserBackView;
      ImageView wfBrowserBackView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserBackView == null) {
        break missingId;
      }

      id = R.id.wfBrowserForwardView;
      ImageView wfBrowserForwardView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserForwardView == null) {
        break missingId;
      }

      id = R.id.wfBrowserShareView;
      ImageView wfBrowserShareView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserShareView == null) {
        break missingId;
      }

      id = R.id.wfCloseButtonView;
      ImageView wfCloseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (wfCloseButtonView == null) {
        break missingId;
      }

      id = R.id.wfDividerView;
      View wfDividerView = ViewBindings.findChildViewById(rootView, id);
      if (wfDividerView == null) {
        break missingId;
      }

      id = R.id.wfHeaderDividerView;
      View wfHeaderDividerView = ViewBindings.findChildViewById(rootView, id);
      if (wfHeaderDividerView == null) {
        break missingId;
      }

      id = R.id.wfHeaderTextView;
      TextView wfHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (wfHeaderTextView == null) {
        break missingId;
      }

      id = R.id.wfProgressBar;
      ProgressBar wfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wfProgressBar == null) {
        break missingId;
      }

      id = R.id.wfWebView;
      NestedWebView wfWebView = ViewBindings.findChildViewById(rootView, id);
      if (wfWebView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of the wrong type
      // shows up as ClassCastException only when every ID is present.
      return new FragmentWebviewBinding((CoordinatorLayout) rootView, fwAppBarView,
          fwHeaderContainer, wfBottomNavigationView, wfBrowserBackView, wfBrowserForwardView,
          wfBrowserShareView, wfCloseButtonView, wfDividerView, wfHeaderDividerView, wfHeaderTextView,
          wfProgressBar, wfWebView);
    }
    // Only reached through a break; reports the first missing ID by its resource name rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
