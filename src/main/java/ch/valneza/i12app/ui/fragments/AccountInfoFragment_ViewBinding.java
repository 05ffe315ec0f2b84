/*
 * Finds AccountInfoFragment's logout link, two buttons and two descriptions in the inflated layout
 * and assigns them to its fields. It connects the three clickable ones to logoutPressed,
 * zumKontoPressed and abonnementPressed. The base binding is applied first and released last, and
 * unbind can run only once.
 */
package ch.valneza.i12app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.valneza.i12app.R;

public class AccountInfoFragment_ViewBinding extends AboBaseFragment_ViewBinding {
  private AccountInfoFragment target;

  /**
   * Keeps the logout view so unbind can detach its listener; the next two fields do the same for
   * the two buttons.
   */
  private View view2131362137;

  private View view2131362136;

  private View view2131362135;

  @UiThread
  public AccountInfoFragment_ViewBinding(final AccountInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException quoting the field and method text when the id is missing or
    // castView finds a different view type.
    view = Utils.findRequiredView(source, R.id.fais_tv_logout, "field 'logoutTextView' and method 'logoutPressed'");
    target.logoutTextView = Utils.castView(view, R.id.fais_tv_logout, "field 'logoutTextView'", TextView.class);
    view2131362137 = view;
    // DebouncingOnClickListener ignores clicks that follow another too closely, so a double tap
    // calls logoutPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutPressed(p0);
      }
    });
    target.abonnementDescription = Utils.findRequiredViewAsType(source, R.id.fais_tv_zum_kauf_description, "field 'abonnementDescription'", TextView.class);
    target.zoomKontoDescription = Utils.findRequiredViewAsType(source, R.id.fais_tv_zum_konto_description, "field 'zoomKontoDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fais_bv_zum_konto, "field 'zoomKonto' and method 'zumKontoPressed'");
    target.zoomKonto = Utils.castView(view, R.id.fais_bv_zum_konto, "field 'zoomKonto'", Button.class);
    view2131362136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zumKontoPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fais_bv_zum_kauf, "field 'zoomKauf' and method 'abonnementPressed'");
    target.zoomKauf = Utils.castView(view, R.id.fais_bv_zum_kauf, "field 'zoomKauf'", Button.class);
    view2131362135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abonnementPressed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInfoFragment target = this.target;
    // A second unbind throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutTextView = null;
    target.abonnementDescription = null;
    target.zoomKontoDescription = null;
    target.zoomKonto = null;
    target.zoomKauf = null;

    // Clearing the listeners releases the anonymous listeners, which hold the fragment through the
    // captured target.
    view2131362137.setOnClickListener(null);
    view2131362137 = null;
    view2131362136.setOnClickListener(null);
    view2131362136 = null;
    view2131362135.setOnClickListener(null);
    view2131362135 = null;

    super.unbind();
  }
}
