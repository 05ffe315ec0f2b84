package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

public final class UnityStoryInlineVideoAdPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView usivpAdMute;

  @NonNull
  public final ImageView usivpAdPlayButton;

  private UnityStoryInlineVideoAdPanelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView usivpAdMute, @NonNull ImageView usivpAdPlayButton) {
    this.rootView = rootView;
    this.usivpAdMute = usivpAdMute;
    this.usivpAdPlayButton = usivpAdPlayButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineVideoAdPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineVideoAdPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_story_inline_video_ad_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryInlineVideoAdPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.usivpAdMute;
      ImageView usivpAdMute = ViewBindings.findChildViewById(rootView, id);
      if (usivpAdMute == null) {
        break missingId;
      }

      id = R.id.usivpAdPlayButton;
      ImageView usivpAdPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (usivpAdPlayButton == null) {
        break missingId;
      }

      return new UnityStoryInlineVideoAdPanelBinding((FrameLayout) rootView, usivpAdMute,
          usivpAdPlayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
