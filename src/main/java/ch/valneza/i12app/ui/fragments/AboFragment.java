/*
 * Shows the subscription offer screen. It inflates the layout, styles the texts, fills in the
 * price and commitment lines, and passes the purchase, close, terms and privacy taps to the
 * injected presenter or to the base class. Dependencies are injected in onCreate, so the
 * presenter, billing manager and events controller exist before onViewCreated uses them.
 * onViewCreated records the page-open event and then calls setPrice, which reads one price string
 * from the billing manager for both the price label and the disclaimer. The article id given to
 * getInstance is kept in a field and handed to the presenter when purchase is pressed.
 */
package ch.valneza.i12app.ui.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController;
import ch.valneza.i12app.managers.InAppSubscribeManager;
import ch.valneza.i12app.misc.extensions.TextViewExtKt;
import ch.valneza.i12app.presenters.interfaces.AboScreenPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.utils.RedSquareUtils;

import javax.inject.Inject;

public class AboFragment extends AboBaseFragment {

    @BindView(R.id.abo_tv_for_month)
    TextView month;

    @BindView(R.id.abo_tv_no_commitment)
    TextView noCommitment;

    @BindView(R.id.abo_tv_screen_price)
    TextView price;

    @BindView(R.id.abo_tv_screen_text)
    TextView screenText;

    @BindView(R.id.abo_bv_purchase)
    Button purchase;

    @BindView(R.id.abo_ib_done)
    ImageView doneImageButton;

    @BindView(R.id.abo_tv_iap_disclaimer)
    TextView iapDisclaimerTextView;

    @BindView(R.id.abo_tv_terms_and_conditions)
    TextView termsTextView;

    @BindView(R.id.abo_tv_privacy_policy)
    TextView privacyPolicyTextView;

    @BindView(R.id.abo_price_container)
    RelativeLayout priceContainer;

    @Inject
    AboScreenPresenter presenter;

    @Inject
    InAppSubscribeManager billingManager;

    @Inject
    TwelveAppFirebaseEventsController firebaseEventsController;

    /**
     * Set only by getInstance and stays null when the fragment is built through its no-argument
     * constructor; purchasePressed forwards it unchanged.
     */
    private String paywallOverlayArticleId;

    public static AboFragment getInstance(String paywallOverlayArticleId) {

        AboFragment result = new AboFragment();
        result.paywallOverlayArticleId = paywallOverlayArticleId;

        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a MainActivity or this cast throws ClassCastException; every @Inject
        // field stays null until inject(this) returns.
        DaggerFragmentsViewComponent.builder().activityComponent(((MainActivity) getActivity()).getActivityComponent())
                .fragmentViewModule(new FragmentViewModule()).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_abonement_updated, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fires once per view creation, whereas trackScreen in onResume fires on every resume.
        firebaseEventsController.onAboPageOpen();

        // typefaceUtils is inherited from the base class; the purchase button gets the bold face
        // and the other texts get the light face.
        screenText.setTypeface(typefaceUtils.getIBMPlexSansRegularLight());
        price.setTypeface(typefaceUtils.getIBMPlexSansRegularLight());
        month.setTypeface(typefaceUtils.getIBMPlexSansRegularLight());
        noCommitment.setTypeface(typefaceUtils.getIBMPlexSansRegularLight());
        purchase.setTypeface(typefaceUtils.getIBMPlexSansBold());
        iapDisclaimerTextView.setTypeface(typefaceUtils.getIBMPlexSansRegularLight());
        TextViewExtKt.fixLinkEndArrow(termsTextView);
        TextViewExtKt.fixLinkEndArrow(privacyPolicyTextView);

        // setPrice is called only here, so a different price from the billing manager appears only
        // after the view is created again.
        setPrice();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.trackScreen();
    }

    @SuppressLint("SetTextI18n")
    private void setPrice() {
        String subscriptionPrice = billingManager.getSubscriptionPrice();

        price.setText(subscriptionPrice);
        // Tablets join the two halves of each line with a space, other devices with a newline; on
        // a phone the month text becomes ForMonth, a line break, then ForMonth2.
        String monthNoCommitmentSeparator = getResources().getBoolean(R.bool.is_tablet) ? " " : "\n";
        month.setText(getString(R.string.ForMonth) + monthNoCommitmentSeparator + getString(R.string.ForMonth2));
        noCommitment.setText(getString(R.string.NoCommitment) + monthNoCommitmentSeparator + getString(R.string.NoCommitment2));
        // The price fills the disclaimer's format string, so that string needs a placeholder for
        // it, and a second argument-taking placeholder would throw MissingFormatArgumentException.
        iapDisclaimerTextView.setText(String.format(getString(R.string.IAPDisclaimerAndroidUpd), subscriptionPrice));
    }

    //region Bind views
    @OnClick(R.id.abo_bv_purchase)
    public void purchasePressed(View button) {
        // The article id may be null.
        presenter.onPurchasePressed(paywallOverlayArticleId);
    }

    @OnClick(R.id.abo_ib_done)
    public void onDonePressed(View button) {

        donePressed();
    }

    @OnClick(R.id.abo_tv_terms_and_conditions)
    public void onDisclaimerClick(View textView) {

        presenter.openDisclaimer();
    }

    @OnClick(R.id.abo_tv_privacy_policy)
    public void onPrivacyPolicyClick(View textView) {

        presenter.openPrivacyPolicy();
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is released after the base class's own teardown has run.
        presenter.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The dimension resources resolve against the new configuration, and setLayoutParams
        // writes the margins back so the layout is redone.
        RelativeLayout.LayoutParams priceContainerLayoutParams = (RelativeLayout.LayoutParams) priceContainer.getLayoutParams();
        priceContainerLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.abo_price_margin_top);
        priceContainer.setLayoutParams(priceContainerLayoutParams);

        RelativeLayout.LayoutParams purchaseLayoutParams = (RelativeLayout.LayoutParams) purchase.getLayoutParams();
        purchaseLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.abo_price_margin_bottom);
        purchase.setLayoutParams(purchaseLayoutParams);
    }

    @Override
    protected void setRedSquareType() {
        // The text inside the inherited redSquare is sized in raw pixels because getDimension
        // already returns pixels; RedSquareUtils then sets the square's own size.
        TextView redSquareTextView = redSquare.findViewById(R.id.ssl_tv_storyNumber);
        redSquareTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.square_abo_big_text_size));
        RedSquareUtils.setupRedSquareSizeForAboBig(redSquare);
    }
}
