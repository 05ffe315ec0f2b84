/*
 * Holds typed references to the children of unity_slide_fullscreen_page, whose root must be a
 * PhotoViewConstraintLayout. It uses the same caption, image and page-counter ID names as the
 * slide layout, but here uaslImageView is looked up as a PhotoView, and it adds an
 * InlineActionBarView, a bottom overlay and a separator. inflate builds the hierarchy and passes
 * its root to bind, which finds each of the six children or throws. Once a binding exists, every
 * public field is non-null.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.misc.ui.PhotoViewConstraintLayout;
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView;

import com.github.chrisbanes.photoview.PhotoView;

public final class UnitySlideFullscreenPageBinding implements ViewBinding {
  @NonNull
  private final PhotoViewConstraintLayout rootView;

  @NonNull
  public final TextView uaslCaptionTextView;

  @NonNull
  public final PhotoView uaslImageView;

  @NonNull
  public final TextView uaslPageCounterTextView;

  @NonNull
  public final InlineActionBarView usfpActionBarView;

  @NonNull
  public final ConstraintLayout usfpBottomOverlay;

  @NonNull
  public final View usfpSeparatorView;

  private UnitySlideFullscreenPageBinding(@NonNull PhotoViewConstraintLayout rootView,
      @NonNull TextView uaslCaptionTextView, @NonNull PhotoView uaslImageView,
      @NonNull TextView uaslPageCounterTextView, @NonNull InlineActionBarView usfpActionBarView,
      @NonNull ConstraintLayout usfpBottomOverlay, @NonNull View usfpSeparatorView) {
    this.rootView = rootView;
    this.uaslCaptionTextView = uaslCaptionTextView;
    this.uaslImageView = uaslImageView;
    this.uaslPageCounterTextView = uaslPageCounterTextView;
    this.usfpActionBarView = usfpActionBarView;
    this.usfpBottomOverlay = usfpBottomOverlay;
    this.usfpSeparatorView = usfpSeparatorView;
  }

  /**
   * The return type narrows ViewBinding's View to PhotoViewConstraintLayout, so callers can reach
   * that class's members without a cast.
   */
  @Override
  @NonNull
  public PhotoViewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySlideFullscreenPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySlideFullscreenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the page's own root, which bind casts to
    // PhotoViewConstraintLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.unity_slide_fullscreen_page, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySlideFullscreenPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.uaslCaptionTextView;
      TextView uaslCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslCaptionTextView == null) {
        break missingId;
      }

      id = R.id.uaslImageView;
      // The PhotoView type comes from the assignment. A view of another type under this ID fails
      // here with ClassCastException, not with the missing-view message below.
      PhotoView uaslImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterTextView;
      TextView uaslPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterTextView == null) {
        break missingId;
      }

      id = R.id.usfpActionBarView;
      InlineActionBarView usfpActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (usfpActionBarView == null) {
        break missingId;
      }

      id = R.id.usfpBottomOverlay;
      ConstraintLayout usfpBottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (usfpBottomOverlay == null) {
        break missingId;
      }

      id = R.id.usfpSeparatorView;
      View usfpSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (usfpSeparatorView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new UnitySlideFullscreenPageBinding((PhotoViewConstraintLayout) rootView,
          uaslCaptionTextView, uaslImageView, uaslPageCounterTextView, usfpActionBarView,
          usfpBottomOverlay, usfpSeparatorView);
    }
    // id is the last ID assigned before the break, which is the first child not found; when all
    // six are present, this line is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
