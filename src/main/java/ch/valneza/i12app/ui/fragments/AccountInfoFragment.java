/*
 * Shows an account screen with two buttons, their descriptions and a logout link, and sends each
 * tap to an injected AccountInfoPresenter. The fragment registers itself as the presenter's view
 * right after injection in onCreate. It then follows its own lifecycle by calling resume, pause
 * and onDestroy on the presenter. onConfigurationChanged rewrites the left and right margins of
 * the buttons and descriptions from one dimension resource.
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
import butterknife.OnClick;

import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.presenters.interfaces.AccountInfoPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.interfaces.AccountInfoView;
import ch.valneza.i12app.utils.TypefaceUtils;

import javax.inject.Inject;

public class AccountInfoFragment extends AboBaseFragment implements AccountInfoView {

    @BindView(R.id.fais_bv_zum_konto)
    Button zoomKonto;

    @BindView(R.id.fais_bv_zum_kauf)
    Button zoomKauf;

    @BindView(R.id.fais_tv_logout)
    TextView logoutTextView;

    @BindView(R.id.fais_tv_zum_kauf_description)
    TextView abonnementDescription;

    @BindView(R.id.fais_tv_zum_konto_description)
    TextView zoomKontoDescription;

    @Inject
    AccountInfoPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a MainActivity for the cast to work; setView has to come after inject
        // because presenter is null until then.
        DaggerFragmentsViewComponent.builder().activityComponent(((MainActivity) getActivity()).getActivityComponent())
                .fragmentViewModule(new FragmentViewModule()).build().inject(this);
        presenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account_info_screen, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Jost bold goes to the logout link and both buttons, Jost light to the two descriptions.
        TypefaceUtils typefaceUtils = TypefaceUtils.getInstance();

        logoutTextView.setTypeface(typefaceUtils.getJostBold());
        zoomKonto.setTypeface(typefaceUtils.getJostBold());
        zoomKauf.setTypeface(typefaceUtils.getJostBold());
        abonnementDescription.setTypeface(typefaceUtils.getJostLight());
        zoomKontoDescription.setTypeface(typefaceUtils.getJostLight());
    }

    /**
     * Each handler ignores the clicked view and only notifies the presenter.
     */
    @OnClick(R.id.fais_bv_zum_konto)
    public void zumKontoPressed(View view) {
        presenter.onZumKontoPressed();
    }

    @OnClick(R.id.fais_bv_zum_kauf)
    public void abonnementPressed(View view) {
        presenter.onAbonnementPressed();
    }

    @OnClick(R.id.fais_tv_logout)
    public void logoutPressed(View view) {
        presenter.onLogoutPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter.resume runs after the base resume, and presenter.pause runs before the base
        // pause.
        presenter.resume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Here the presenter is released before the base teardown, unlike onPause's neighbour
        // onResume, which calls the base first.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        RelativeLayout.LayoutParams zoomKontoLayoutParams = (RelativeLayout.LayoutParams) zoomKonto.getLayoutParams();
        RelativeLayout.LayoutParams zoomKaufLayoutParams = (RelativeLayout.LayoutParams) zoomKauf.getLayoutParams();
        // One pixel value replaces the left and right margins of all four views while their top
        // and bottom margins stay as they are; for example, at 24 px zoomKonto, zoomKauf and both
        // descriptions each end up with 24 px on either side.
        int marginLeftRight = (int) getResources().getDimension(R.dimen.abo_button_left_right_margin_tablet);
        zoomKontoLayoutParams.setMargins(marginLeftRight, zoomKontoLayoutParams.topMargin, marginLeftRight, zoomKontoLayoutParams.bottomMargin);
        zoomKaufLayoutParams.setMargins(marginLeftRight, zoomKaufLayoutParams.topMargin, marginLeftRight, zoomKaufLayoutParams.bottomMargin);

        RelativeLayout.LayoutParams zoomKontoDescriptionLayoutParams =
                (RelativeLayout.LayoutParams) zoomKontoDescription.getLayoutParams();

        RelativeLayout.LayoutParams abonnementDescriptionLayoutParams =
                (RelativeLayout.LayoutParams) abonnementDescription.getLayoutParams();

        zoomKontoDescriptionLayoutParams.setMargins(
                marginLeftRight,
                zoomKontoDescriptionLayoutParams.topMargin,
                marginLeftRight,
                zoomKontoDescriptionLayoutParams.bottomMargin
        );

        abonnementDescriptionLayoutParams.setMargins(
                marginLeftRight,
                abonnementDescriptionLayoutParams.topMargin,
                marginLeftRight,
                abonnementDescriptionLayoutParams.bottomMargin
        );
    }
}
