/*
 * Binds AboActiveFragment's views and clicks. The constructor lets the base binding fill the
 * header fields, then looks up the three texts, the purchase button and the logout link, and
 * attaches listeners that call purchaseSettingsPressed and logoutPressed. Required lookups throw
 * if a view is missing or has the wrong type. unbind clears these fields and listeners and then
 * runs the base unbind.
 */
package ch.valneza.i12app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class AboActiveFragment_ViewBinding extends AboBaseFragment_ViewBinding {
  private AboActiveFragment target;

  /**
   * Keeps the purchase button so unbind can remove its click listener.
   */
  private View view2131361856;

  /**
   * Keeps the logout link so unbind can remove its click listener.
   */
  private View view2131362133;

  @UiThread
  public AboActiveFragment_ViewBinding(final AboActiveFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.act_tv_after_purchase_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.act_tv_after_purchase_subtitle, "field 'subtitle'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.act_tv_after_purchase_text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_bv_after_purchase_button, "field 'afterPurchaseButton' and method 'purchaseSettingsPressed'");
    target.afterPurchaseButton = Utils.castView(view, R.id.act_bv_after_purchase_button, "field 'afterPurchaseButton'", Button.class);
    view2131361856 = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseSettingsPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faal_tv_logout, "field 'logout' and method 'logoutPressed'");
    target.logout = Utils.castView(view, R.id.faal_tv_logout, "field 'logout'", TextView.class);
    view2131362133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutPressed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboActiveFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.text = null;
    target.afterPurchaseButton = null;
    target.logout = null;

    view2131361856.setOnClickListener(null);
    view2131361856 = null;
    view2131362133.setOnClickListener(null);
    view2131362133 = null;

    super.unbind();
  }
}
