/*
 * Shows the subscription-active screen, with a purchase-settings button and a login/logout link
 * below the red-square header set up by AboBaseFragment. onCreate injects the presenter, paywall
 * manager and event bus. onViewCreated binds the views, applies Jost typefaces, sets the link
 * state and registers on the event bus until onDestroyView. Each OnUpdateUserProfile event
 * recomputes the link, and both clicks are forwarded to AboActivePresenter.
 */
package ch.valneza.i12app.ui.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.misc.events.OnUpdateUserProfile;
import ch.valneza.i12app.presenters.interfaces.AboActivePresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.utils.PaywallUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AboActiveFragment extends AboBaseFragment {

    @Inject
    AboActivePresenter presenter;

    @Inject
    PaywallSystemManager paywallSystemManager;

    @Inject
    EventBus eventBus;

    @BindView(R.id.act_tv_after_purchase_title)
    TextView title;
    @BindView(R.id.act_tv_after_purchase_subtitle)
    TextView subtitle;
    @BindView(R.id.act_tv_after_purchase_text)
    TextView text;
    @BindView(R.id.act_bv_after_purchase_button)
    Button afterPurchaseButton;
    @BindView(R.id.faal_tv_logout)
    TextView logout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a MainActivity, or the cast throws ClassCastException. Injecting this
        // subclass fills both the active-screen fields and the inherited base presenter.
        DaggerFragmentsViewComponent.builder()
                .activityComponent(((MainActivity) getActivity()).getActivityComponent())
                .fragmentViewModule(new FragmentViewModule())
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_abo_active_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration waits until the view exists because onEvent touches the bound logout view.
        // It is paired with unregister in onDestroyView.
        eventBus.register(this);
        // Fields must be bound before the typefaces are applied. typefaceUtils is set by
        // super.onViewCreated, so that call has to come first.
        ButterKnife.bind(this, view);
        title.setTypeface(typefaceUtils.getJostLight());
        subtitle.setTypeface(typefaceUtils.getJostRegular());
        text.setTypeface(typefaceUtils.getJostLight());
        afterPurchaseButton.setTypeface(typefaceUtils.getJostBold());
        setLoginButtonText();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    /**
     * Runs for each posted profile update, so the link follows the new login state.
     */
    public void onEvent(OnUpdateUserProfile data) {
        setLoginButtonText();
    }

    /**
     * Visibility and text are decided separately: the link is visible only for an OIDC login, and
     * it reads Logout when a paywall profile exists, Login otherwise. For example, an OIDC login
     * with no profile shows a visible Login link.
     */
    private void setLoginButtonText() {
        if (paywallSystemManager.isOIDCLogin()) {
            logout.setVisibility(View.VISIBLE);
        } else {
            logout.setVisibility(View.GONE);
        }
        if (PaywallUtils.isPaywallProfileExist()) {
            logout.setText(getString(R.string.Logout));
        } else {
            logout.setText(getString(R.string.Login));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The cast assumes the button's parent is a RelativeLayout. The tablet side margin is
        // applied to left and right on every configuration change, and top and bottom margins are
        // carried over unchanged.
        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) afterPurchaseButton.getLayoutParams();
        int buttonMargins = (int) getResources().getDimension(R.dimen.abo_button_left_right_margin_tablet);
        buttonParams.setMargins(
                buttonMargins,
                buttonParams.topMargin,
                buttonMargins,
                buttonParams.bottomMargin);
        afterPurchaseButton.setLayoutParams(buttonParams);
    }

    @OnClick(R.id.act_bv_after_purchase_button)
    public void purchaseSettingsPressed(View view) {
        presenter.onPurchaseSettingsClick();
    }

    @OnClick(R.id.faal_tv_logout)
    public void logoutPressed(View view) {
        // The presenter decides whether the tap means log in or log out.
        presenter.onLoginLogoutToggle();
    }
}
