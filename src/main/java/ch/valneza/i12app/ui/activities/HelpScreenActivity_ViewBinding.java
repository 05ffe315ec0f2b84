/*
 * Attaches HelpScreenActivity's close handler: the constructor finds the required tvIntroScreen
 * view under the source and sets a debouncing listener that calls onCloseClick. unbind removes
 * that listener once and throws IllegalStateException on a repeat call.
 */
package ch.valneza.i12app.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class HelpScreenActivity_ViewBinding implements Unbinder {
  private HelpScreenActivity target;

  private View view2131362662;

  @UiThread
  public HelpScreenActivity_ViewBinding(HelpScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpScreenActivity_ViewBinding(final HelpScreenActivity target, View source) {
    this.target = target;

    View view;
    // Only the click handler is bound; the activity reaches this same view separately with
    // findViewById to set its text and typeface.
    view = Utils.findRequiredView(source, R.id.tvIntroScreen, "method 'onCloseClick'");
    view2131362662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362662.setOnClickListener(null);
    view2131362662 = null;
  }
}
