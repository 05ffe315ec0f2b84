/*
 * Wires BookmarkReminderInfoActivity's two buttons: the constructor finds each required view under
 * the given source, stores it in the matching activity field and attaches a debouncing click
 * listener that forwards to the handler. unbind reverses this exactly once, clearing the fields
 * and listeners; a second call throws IllegalStateException.
 */
package ch.valneza.i12app.ui.activities;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class BookmarkReminderInfoActivity_ViewBinding implements Unbinder {
  private BookmarkReminderInfoActivity target;

  private View view2131361820;

  private View view2131361818;

  @UiThread
  public BookmarkReminderInfoActivity_ViewBinding(BookmarkReminderInfoActivity target) {
    // With no source given, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookmarkReminderInfoActivity_ViewBinding(final BookmarkReminderInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.abri_bv_settings, "field 'goToSettingsButton' and method 'openSettingsPressed'");
    target.goToSettingsButton = Utils.castView(view, R.id.abri_bv_settings, "field 'goToSettingsButton'", Button.class);
    view2131361820 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettingsPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.abri_bv_ok, "field 'closeButton' and method 'closeReminderInfoPressed'");
    target.closeButton = Utils.castView(view, R.id.abri_bv_ok, "field 'closeButton'", Button.class);
    view2131361818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeReminderInfoPressed(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkReminderInfoActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goToSettingsButton = null;
    target.closeButton = null;

    view2131361820.setOnClickListener(null);
    view2131361820 = null;
    view2131361818.setOnClickListener(null);
    view2131361818 = null;
  }
}
