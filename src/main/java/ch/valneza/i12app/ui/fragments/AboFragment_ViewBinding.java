/*
 * Finds AboFragment's views in the inflated layout, stores them in the fragment's fields and
 * connects four click listeners to its handler methods; unbind reverses every step. The base
 * binding runs first in the constructor and last in unbind, so the base's views are bound before
 * these and cleared after them. Each clickable view is also kept in its own field so that its
 * listener can be removed later.
 */
package ch.valneza.i12app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class AboFragment_ViewBinding extends AboBaseFragment_ViewBinding {
  private AboFragment target;

  /**
   * Holds the purchase button so unbind can detach its listener; the next three fields do the same
   * for the done, terms and privacy views.
   */
  private View view2131361808;

  private View view2131361809;

  private View view2131361817;

  private View view2131361814;

  @UiThread
  public AboFragment_ViewBinding(final AboFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException quoting the field text when the id is missing from
    // the layout or the view has a different type, so a layout mismatch fails here at bind time.
    target.month = Utils.findRequiredViewAsType(source, R.id.abo_tv_for_month, "field 'month'", TextView.class);
    target.noCommitment = Utils.findRequiredViewAsType(source, R.id.abo_tv_no_commitment, "field 'noCommitment'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.abo_tv_screen_price, "field 'price'", TextView.class);
    target.screenText = Utils.findRequiredViewAsType(source, R.id.abo_tv_screen_text, "field 'screenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.abo_bv_purchase, "field 'purchase' and method 'purchasePressed'");
    target.purchase = Utils.castView(view, R.id.abo_bv_purchase, "field 'purchase'", Button.class);
    view2131361808 = view;
    // DebouncingOnClickListener ignores clicks that follow another too closely, so a fast double
    // tap calls purchasePressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchasePressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.abo_ib_done, "field 'doneImageButton' and method 'onDonePressed'");
    target.doneImageButton = Utils.castView(view, R.id.abo_ib_done, "field 'doneImageButton'", ImageView.class);
    view2131361809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonePressed(p0);
      }
    });
    target.iapDisclaimerTextView = Utils.findRequiredViewAsType(source, R.id.abo_tv_iap_disclaimer, "field 'iapDisclaimerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.abo_tv_terms_and_conditions, "field 'termsTextView' and method 'onDisclaimerClick'");
    target.termsTextView = Utils.castView(view, R.id.abo_tv_terms_and_conditions, "field 'termsTextView'", TextView.class);
    view2131361817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisclaimerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.abo_tv_privacy_policy, "field 'privacyPolicyTextView' and method 'onPrivacyPolicyClick'");
    target.privacyPolicyTextView = Utils.castView(view, R.id.abo_tv_privacy_policy, "field 'privacyPolicyTextView'", TextView.class);
    view2131361814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick(p0);
      }
    });
    target.priceContainer = Utils.findRequiredViewAsType(source, R.id.abo_price_container, "field 'priceContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboFragment target = this.target;
    // A second unbind throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.noCommitment = null;
    target.price = null;
    target.screenText = null;
    target.purchase = null;
    target.doneImageButton = null;
    target.iapDisclaimerTextView = null;
    target.termsTextView = null;
    target.privacyPolicyTextView = null;
    target.priceContainer = null;

    // Removing the listeners lets go of the anonymous listeners, which hold the fragment through
    // the captured target.
    view2131361808.setOnClickListener(null);
    view2131361808 = null;
    view2131361809.setOnClickListener(null);
    view2131361809 = null;
    view2131361817.setOnClickListener(null);
    view2131361817 = null;
    view2131361814.setOnClickListener(null);
    view2131361814 = null;

    // Base bindings are cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
