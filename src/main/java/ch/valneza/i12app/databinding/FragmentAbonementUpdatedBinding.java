/*
 * Wraps the views of one inflated layout in typed fields so callers skip repeated lookups. Both
 * inflate overloads inflate the layout resource and pass its root to bind. bind finds each
 * required child by id in a fixed order, wraps the included child view in a
 * StorySquareLayoutBinding, and only then calls the private constructor. If any lookup finds
 * nothing, bind throws and no instance is built, so every field of a constructed binding refers to
 * a found view.
 */
package ch.valneza.i12app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.i12app.R;

/**
 * Only bind creates instances, through the private constructor, and all fields are final and set
 * once.
 */
public final class FragmentAbonementUpdatedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button aboBvPurchase;

  @NonNull
  public final ImageButton aboIbDone;

  @NonNull
  public final RelativeLayout aboPriceContainer;

  @NonNull
  public final TextView aboTvForMonth;

  @NonNull
  public final TextView aboTvIapDisclaimer;

  @NonNull
  public final TextView aboTvNoCommitment;

  @NonNull
  public final TextView aboTvPrivacyPolicy;

  @NonNull
  public final TextView aboTvScreenPrice;

  @NonNull
  public final TextView aboTvScreenText;

  @NonNull
  public final TextView aboTvTermsAndConditions;

  /**
   * Holds a binding for the included layout rather than a plain View, so that layout's children
   * are reached through that binding's fields.
   */
  @NonNull
  public final StorySquareLayoutBinding sslRlRedSquare;

  private FragmentAbonementUpdatedBinding(@NonNull ScrollView rootView,
      @NonNull Button aboBvPurchase, @NonNull ImageButton aboIbDone,
      @NonNull RelativeLayout aboPriceContainer, @NonNull TextView aboTvForMonth,
      @NonNull TextView aboTvIapDisclaimer, @NonNull TextView aboTvNoCommitment,
      @NonNull TextView aboTvPrivacyPolicy, @NonNull TextView aboTvScreenPrice,
      @NonNull TextView aboTvScreenText, @NonNull TextView aboTvTermsAndConditions,
      @NonNull StorySquareLayoutBinding sslRlRedSquare) {
    this.rootView = rootView;
    this.aboBvPurchase = aboBvPurchase;
    this.aboIbDone = aboIbDone;
    this.aboPriceContainer = aboPriceContainer;
    this.aboTvForMonth = aboTvForMonth;
    this.aboTvIapDisclaimer = aboTvIapDisclaimer;
    this.aboTvNoCommitment = aboTvNoCommitment;
    this.aboTvPrivacyPolicy = aboTvPrivacyPolicy;
    this.aboTvScreenPrice = aboTvScreenPrice;
    this.aboTvScreenText = aboTvScreenText;
    this.aboTvTermsAndConditions = aboTvTermsAndConditions;
    this.sslRlRedSquare = sslRlRedSquare;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbonementUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbonementUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // would return parent instead of the inflated view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_abonement_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbonementUpdatedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block straight to the throw below, with id still holding
    // the id that just failed. For example, if only abo_tv_for_month is absent, the first three
    // lookups succeed, the fourth returns null, and the exception names abo_tv_for_month.
    missingId: {
      id = R.id.abo_bv_purchase;
      Button aboBvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (aboBvPurchase == null) {
        break missingId;
      }

      id = R.id.abo_ib_done;
      ImageButton aboIbDone = ViewBindings.findChildViewById(rootView, id);
      if (aboIbDone == null) {
        break missingId;
      }

      id = R.id.abo_price_container;
      RelativeLayout aboPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboPriceContainer == null) {
        break missingId;
      }

      id = R.id.abo_tv_for_month;
      TextView aboTvForMonth = ViewBindings.findChildViewById(rootView, id);
      if (aboTvForMonth == null) {
        break missingId;
      }

      id = R.id.abo_tv_iap_disclaimer;
      TextView aboTvIapDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aboTvIapDisclaimer == null) {
        break missingId;
      }

      id = R.id.abo_tv_no_commitment;
      TextView aboTvNoCommitment = ViewBindings.findChildViewById(rootView, id);
      if (aboTvNoCommitment == null) {
        break missingId;
      }

      id = R.id.abo_tv_privacy_policy;
      TextView aboTvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboTvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.abo_tv_screen_price;
      TextView aboTvScreenPrice = ViewBindings.findChildViewById(rootView, id);
      if (aboTvScreenPrice == null) {
        break missingId;
      }

      id = R.id.abo_tv_screen_text;
      TextView aboTvScreenText = ViewBindings.findChildViewById(rootView, id);
      if (aboTvScreenText == null) {
        break missingId;
      }

      id = R.id.abo_tv_terms_and_conditions;
      TextView aboTvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (aboTvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ssl_rl_redSquare;
      View sslRlRedSquare = ViewBindings.findChildViewById(rootView, id);
      if (sslRlRedSquare == null) {
        break missingId;
      }
      // Only this null check is done here for the included view; checking its contents is left to
      // StorySquareLayoutBinding.bind.
      StorySquareLayoutBinding binding_sslRlRedSquare = StorySquareLayoutBinding.bind(sslRlRedSquare);

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentAbonementUpdatedBinding((ScrollView) rootView, aboBvPurchase, aboIbDone,
          aboPriceContainer, aboTvForMonth, aboTvIapDisclaimer, aboTvNoCommitment,
          aboTvPrivacyPolicy, aboTvScreenPrice, aboTvScreenText, aboTvTermsAndConditions,
          binding_sslRlRedSquare);
    }
    // Reached only through a break; the resource name makes the message readable where the bare
    // integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
