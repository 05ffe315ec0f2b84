package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.misc.widget.SwipeBackLayout;
import ch.valneza.unitystory.ui.UnityWebView;

public final class UnitystoryDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar insProgressBar;

  @NonNull
  public final FrameLayout parentPanel;

  @NonNull
  public final SwipeBackLayout storyMainPanel;

  @NonNull
  public final FrameLayout udfMainContainer;

  @NonNull
  public final UnityWebView webView;

  private UnitystoryDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar insProgressBar, @NonNull FrameLayout parentPanel,
      @NonNull SwipeBackLayout storyMainPanel, @NonNull FrameLayout udfMainContainer,
      @NonNull UnityWebView webView) {
    this.rootView = rootView;
    this.insProgressBar = insProgressBar;
    this.parentPanel = parentPanel;
    this.storyMainPanel = storyMainPanel;
    this.udfMainContainer = udfMainContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitystoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitystoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unitystory_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitystoryDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.insProgressBar;
      ProgressBar insProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (insProgressBar == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      FrameLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.storyMainPanel;
      SwipeBackLayout storyMainPanel = ViewBindings.findChildViewById(rootView, id);
      if (storyMainPanel == null) {
        break missingId;
      }

      FrameLayout udfMainContainer = (FrameLayout) rootView;

      id = R.id.webView;
      UnityWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new UnitystoryDetailsFragmentBinding((FrameLayout) rootView, insProgressBar,
          parentPanel, storyMainPanel, udfMainContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
