/*
 * Binds the video view layout: a RelativeLayout root containing a frame holder, a loading
 * ProgressBar and a VideoView. bind resolves the three children and casts the root in a fixed
 * sequence. It returns a complete binding or throws with the name of the first id it could not
 * find.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class VideoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoHolder;

  @NonNull
  public final ProgressBar pbLoadingVideo;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final VideoView video;

  private VideoViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoHolder, @NonNull ProgressBar pbLoadingVideo,
      @NonNull RelativeLayout rlVideo, @NonNull VideoView video) {
    this.rootView = rootView;
    this.flVideoHolder = flVideoHolder;
    this.pbLoadingVideo = pbLoadingVideo;
    this.rlVideo = rlVideo;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens just below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.video_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported when it is missing.
    int id;
    missingId: {
      id = R.id.fl_video_holder;
      FrameLayout flVideoHolder = ViewBindings.findChildViewById(rootView, id);
      if (flVideoHolder == null) {
        break missingId;
      }

      id = R.id.pbLoadingVideo;
      ProgressBar pbLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingVideo == null) {
        break missingId;
      }

      // This cast sits between lookups: it runs after the holder and bar checks but before the
      // VideoView check. A root that is not a RelativeLayout and lacks only the video therefore
      // throws ClassCastException, not the missing-view error.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new VideoViewLayoutBinding((RelativeLayout) rootView, flVideoHolder, pbLoadingVideo,
          rlVideo, video);
    }
    // For example, when fl_video_holder exists but pbLoadingVideo does not, the second break
    // leaves id at R.id.pbLoadingVideo and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
