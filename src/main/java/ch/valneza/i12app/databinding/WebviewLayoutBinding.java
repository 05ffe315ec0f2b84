/*
 * Binds the web view layout: a LinearLayout root holding an HTML5WebView, two progress bars, and a
 * button row named for back, forward, refresh and close. Both inflate overloads end in bind. bind
 * checks nine children in the order they are declared as fields and stops at the first absent one,
 * reporting its resource name. The root is cast only when the binding is built, after every child
 * has been found.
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
import ch.valneza.i12app.ui.views.custom.HTML5WebView;

public final class WebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWebView;

  /**
   * Separate from pbWebView. Both are required, so the layout must carry two bars, with ids
   * pb_webView and progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlWebviewHolder;

  @NonNull
  public final HTML5WebView webView;

  @NonNull
  public final ImageView wvIvBrowserBack;

  @NonNull
  public final ImageView wvIvBrowserForward;

  /**
   * Typed as FrameLayout, so bind succeeds only when the layout declares this id on a FrameLayout.
   * Any other type causes ClassCastException in bind, not the missing-view error.
   */
  @NonNull
  public final FrameLayout wvIvBrowserRefresh;

  @NonNull
  public final RelativeLayout wvLlButtonContainer;

  @NonNull
  public final TextView wvTvBrowserClose;

  private WebviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbWebView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlWebviewHolder,
      @NonNull HTML5WebView webView, @NonNull ImageView wvIvBrowserBack,
      @NonNull ImageView wvIvBrowserForward, @NonNull FrameLayout wvIvBrowserRefresh,
      @NonNull RelativeLayout wvLlButtonContainer, @NonNull TextView wvTvBrowserClose) {
    this.rootView = rootView;
    this.pbWebView = pbWebView;
    this.progressBar = progressBar;
    this.rlWebviewHolder = rlWebviewHolder;
    this.webView = webView;
    this.wvIvBrowserBack = wvIvBrowserBack;
    this.wvIvBrowserForward = wvIvBrowserForward;
    this.wvIvBrowserRefresh = wvIvBrowserRefresh;
    this.wvLlButtonContainer = wvLlButtonContainer;
    this.wvTvBrowserClose = wvTvBrowserClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported when it is missing.
    int id;
    missingId: {
      id = R.id.pb_webView;
      ProgressBar pbWebView = ViewBindings.findChildViewById(rootView, id);
      if (pbWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_webview_holder;
      RelativeLayout rlWebviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlWebviewHolder == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result is assigned to HTML5WebView, so a view of another class under this id fails
      // that assignment with ClassCastException.
      HTML5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wv_ivBrowserBack;
      ImageView wvIvBrowserBack = ViewBindings.findChildViewById(rootView, id);
      if (wvIvBrowserBack == null) {
        break missingId;
      }

      id = R.id.wv_ivBrowserForward;
      ImageView wvIvBrowserForward = ViewBindings.findChildViewById(rootView, id);
      if (wvIvBrowserForward == null) {
        break missingId;
      }

      id = R.id.wv_ivBrowserRefresh;
      FrameLayout wvIvBrowserRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wvIvBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.wv_llButtonContainer;
      RelativeLayout wvLlButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (wvLlButtonContainer == null) {
        break missingId;
      }

      id = R.id.wv_tvBrowserClose;
      TextView wvTvBrowserClose = ViewBindings.findChildViewById(rootView, id);
      if (wvTvBrowserClose == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. If the root is not a LinearLayout, the cast
      // here throws after all children have been resolved.
      return new WebviewLayoutBinding((LinearLayout) rootView, pbWebView, progressBar,
          rlWebviewHolder, webView, wvIvBrowserBack, wvIvBrowserForward, wvIvBrowserRefresh,
          wvLlButtonContainer, wvTvBrowserClose);
    }
    // For example, if every view up to webView is present but wv_ivBrowserBack is absent, id holds
    // R.id.wv_ivBrowserBack and that name is reported. Later absent views go unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
