/*
 * Binder that wires ToolbarViewImpl's fields and click handlers to views in its layout by id, and
 * clears them again on unbind. Each click is routed through a debouncing listener to the matching
 * view method.
 */
package ch.valneza.i12app.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class ToolbarViewImpl_ViewBinding implements Unbinder {
  private ToolbarViewImpl target;

  private View littleSquareView;

  private View bookmarkButtonView;

  private View shareButtonView;

  @UiThread
  public ToolbarViewImpl_ViewBinding(ToolbarViewImpl target) {
    // The view itself is the search root, so every id is looked up among its own children.
    this(target, target);
  }

  @UiThread
  public ToolbarViewImpl_ViewBinding(final ToolbarViewImpl target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field name, if the id
    // is missing or the view has another type, so layout changes surface here.
    target.date = Utils.findRequiredViewAsType(source, R.id.tlDate, "field 'date'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tlNumber, "field 'number'", TextView.class);
    target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.tlBookmarkImage, "field 'bookmarkImage'", ImageView.class);
    target.ttsImage = Utils.findRequiredViewAsType(source, R.id.tlTTSImage, "field 'ttsImage'", ImageView.class);
    target.shadowView = Utils.findRequiredView(source, R.id.tl_shadow_view, "field 'shadowView'");
    // The clickable views are kept in fields only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tlLittleSquare, "method 'closePressed'");
    littleSquareView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
    // being posted, so a fast double tap runs closePressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tlBookmarkButton, "method 'bookmarkPressed'");
    bookmarkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmarkPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tlShareButton, "method 'sharePressed'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarViewImpl target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.number = null;
    target.bookmarkImage = null;
    target.ttsImage = null;
    target.shadowView = null;

    // Removing the listeners stops a detached toolbar from forwarding taps to its presenter.
    littleSquareView.setOnClickListener(null);
    littleSquareView = null;
    bookmarkButtonView.setOnClickListener(null);
    bookmarkButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
