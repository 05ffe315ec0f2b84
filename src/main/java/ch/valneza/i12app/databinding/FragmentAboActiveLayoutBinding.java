/*
 * Binds the active-subscription fragment layout: a RelativeLayout root with one Button and four
 * TextViews. inflate creates the view tree, optionally attaches it, and passes it to bind. bind
 * finds the five children by id in a fixed order and stops at the first missing one. Field names
 * are camel-case forms of the layout's underscore ids, so act_bv_after_purchase_button becomes
 * actBvAfterPurchaseButton.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

public final class FragmentAboActiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actBvAfterPurchaseButton;

  @NonNull
  public final TextView actTvAfterPurchaseSubtitle;

  @NonNull
  public final TextView actTvAfterPurchaseText;

  @NonNull
  public final TextView actTvAfterPurchaseTitle;

  @NonNull
  public final TextView faalTvLogout;

  /**
   * Private; bind is the only caller and passes it five children already checked for null.
   */
  private FragmentAboActiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actBvAfterPurchaseButton, @NonNull TextView actTvAfterPurchaseSubtitle,
      @NonNull TextView actTvAfterPurchaseText, @NonNull TextView actTvAfterPurchaseTitle,
      @NonNull TextView faalTvLogout) {
    this.rootView = rootView;
    this.actBvAfterPurchaseButton = actBvAfterPurchaseButton;
    this.actTvAfterPurchaseSubtitle = actTvAfterPurchaseSubtitle;
    this.actTvAfterPurchaseText = actTvAfterPurchaseText;
    this.actTvAfterPurchaseTitle = actTvAfterPurchaseTitle;
    this.faalTvLogout = faalTvLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root that bind expects; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_abo_active_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboActiveLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Five lookups in this order. With act_tv_after_purchase_text and faal_tv_logout both absent,
    // the message names act_tv_after_purchase_text.
    missingId: {
      id = R.id.act_bv_after_purchase_button;
      Button actBvAfterPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (actBvAfterPurchaseButton == null) {
        break missingId;
      }

      id = R.id.act_tv_after_purchase_subtitle;
      TextView actTvAfterPurchaseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (actTvAfterPurchaseSubtitle == null) {
        break missingId;
      }

      id = R.id.act_tv_after_purchase_text;
      TextView actTvAfterPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (actTvAfterPurchaseText == null) {
        break missingId;
      }

      id = R.id.act_tv_after_purchase_title;
      TextView actTvAfterPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTvAfterPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.faal_tv_logout;
      // Looked up last, so a missing logout view is reported only when all four views before it
      // were found.
      TextView faalTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (faalTvLogout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FragmentAboActiveLayoutBinding((RelativeLayout) rootView,
          actBvAfterPurchaseButton, actTvAfterPurchaseSubtitle, actTvAfterPurchaseText,
          actTvAfterPurchaseTitle, faalTvLogout);
    }
    // The message uses the underscore resource name, such as ch.valneza.i12app:id/faal_tv_logout,
    // not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
