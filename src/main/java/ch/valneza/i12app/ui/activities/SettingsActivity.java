/*
 * Hosts the settings screen. It builds its own Dagger ActivityComponent, injects itself, shows a
 * SettingsFragment in a container and wires a back button. Touches on the title text go to a
 * gesture listener. Once enough taps or a left-then-right swipe are seen, that listener stores the
 * hidden-settings flag and asks the settings fragment to show its hidden entries. Two public show
 * methods swap in the hidden-settings or paywall-info fragment, and account picker results are
 * passed on to the injected dialog controller.
 */
package ch.valneza.i12app.ui.activities;

import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.di.components.ActivityComponent;
import ch.valneza.i12app.di.components.DaggerActivityComponent;
import ch.valneza.i12app.di.modules.ActivityModule;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.ui.activities.navigation.TwelveAppNavigator;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;
import ch.valneza.i12app.ui.fragments.HiddenSettingsFragment;
import ch.valneza.i12app.ui.fragments.PaywallInfoHiddenFragment;
import ch.valneza.i12app.ui.fragments.SettingsFragment;
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider;
import ch.valneza.unity.ui.base.navigation.AppNavigator;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends BaseActivity implements AppNavigationProvider {

    public static final String IS_NEED_SHOW_BOOKMARKS_SETTING = "IS_NEED_SHOW_BOOKMARKS_SETTING";
    private static final String TAG_SETTINGS_FRAGMENT = "TAG_SETTINGS_FRAGMENT";

    /**
     * Built in onCreate and exposed through getActivityComponent; it is null until onCreate runs.
     */
    private ActivityComponent activityComponent;

    @Inject
    TwelveAppNavigator appNavigator;

    @Inject
    AccountDialogController accountDialogController;
    @Inject
    FirebaseScreenViewTracker firebaseScreenViewTracker;

    ImageView ivBack;

    private GestureDetectorCompat detector;
    TextView tvSettings;

    // Unlocks the hidden settings after enough taps on the title or a left-then-right swipe
    private GestureDetector.SimpleOnGestureListener menuGestureListener = new GestureDetector.SimpleOnGestureListener() {
        // A fling counts only if it moves more than 100 px along x, moves more along x than along
        // y, and is faster than 100 px per second along x.
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;
        private static final int TAPS_THRESHOLD = 5;
        private boolean action = false;
        // Kept for the life of the activity and never reset, so taps add up across separate
        // gestures.
        private int tapsCount = 0;


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY) &&
                        Math.abs(diffX) > SWIPE_THRESHOLD &&
                        Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                Timber.e(exception);
            }
            return result;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap adds two, and once the total reaches 5 or more every further double tap
            // confirms again; for example 1+2=3, then 3+2=5 confirms, then 7 confirms again.
            tapsCount = tapsCount + 2;
            if (tapsCount >= TAPS_THRESHOLD) {
                onConfirmed();
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap confirms only when the count lands exactly on 5. For example, after two
            // double taps (4) one tap gives 5 and confirms, while from 6 upward single taps never
            // confirm.
            tapsCount++;
            if (tapsCount == TAPS_THRESHOLD) {
                onConfirmed();
            }
            return super.onSingleTapUp(e);
        }

        private void onSwipeLeft() {
            action = true;
        }

        // Confirms only if a left swipe was seen earlier; action is never cleared here, so after
        // one left swipe every later right swipe confirms.
        private void onSwipeRight() {
            if (action) {
                onConfirmed();
            } else {
                action = false;
            }
        }

        // Persists the flag first, then updates the fragment that is on screen.
        private void onConfirmed() {
            SettingsPreferenceUtils.setAppHiddenSettingsVisible(true);
            updateHiddenSettingsVisibility();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        firebaseScreenViewTracker.trackSettings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        firebaseScreenViewTracker.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the component already exists while the base class
        // runs its own onCreate.
        activityComponent = DaggerActivityComponent.builder()
                .appComponent(TwelveAppApplication.get().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_settings);
        // The injected fields stay null until this call, and onResume and onDestroy rely on
        // firebaseScreenViewTracker having been set here.
        activityComponent.inject(this);

        // The intent extras, possibly null, become the fragment arguments. Only on a fresh
        // create is a new fragment added; restored fragments and back stack are kept.
        if (savedInstanceState == null) {
            Fragment fragment = new SettingsFragment();
            Bundle b = getIntent().getExtras();
            fragment.setArguments(b);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settingsContainer, fragment, TAG_SETTINGS_FRAGMENT)
                    .commit();
        }

        ivBack = findViewById(R.id.ivBackButton);
        ivBack.setOnClickListener((view) -> onBackPressed());

        setHiddenSettingsRelatedStaff();
    }

    private void setHiddenSettingsRelatedStaff() {
        detector = new GestureDetectorCompat(this, menuGestureListener);

        tvSettings = findViewById(R.id.tvSettings);
        // Returning true consumes every event, so the detector receives the whole touch sequence
        // starting from the down event, and the TextView gets no other touch handling.
        tvSettings.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return true;
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        FrameLayout mainContainer = findViewById(R.id.settingsContainer);
        if(mainContainer != null){
            // The cast requires the container's layout params to be FrameLayout.LayoutParams. The
            // margin is re-read from resources so a configuration-specific dimen applies, and the
            // top and bottom margins are set to zero.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainContainer.getLayoutParams();
            int margin = (int) getResources().getDimension(R.dimen.settings_container_margin);
            layoutParams.setMargins(margin,0,margin,0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the account picker
        if (requestCode == 41636) {
            // On RESULT_OK the selected name is read from the AccountManager key; any other result
            // code is treated as a cancel.
            if (resultCode == RESULT_OK) {
                String accountName =
                        data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                accountDialogController.onAccountSelected(accountName);
            } else {
                accountDialogController.accountDialogOnCancel();
            }
        }
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public void showHiddenSettings() {
        Fragment fragment = new HiddenSettingsFragment();
        // Replaces the current fragment and adds the step to the back stack, so back returns to
        // the previous settings fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settingsContainer, fragment, HiddenSettingsFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    public void showPaywallInfo() {
        Fragment fragment = new PaywallInfoHiddenFragment();
        // Works like showHiddenSettings; the fragment's simple class name serves as its tag.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settingsContainer, fragment, PaywallInfoHiddenFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    private void updateHiddenSettingsVisibility() {
        // The instanceof check also covers null, so nothing happens if no fragment with this tag
        // is a SettingsFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_SETTINGS_FRAGMENT);
        if (fragment instanceof SettingsFragment) {
            ((SettingsFragment) fragment).showHiddenSettings();
        }
    }

    @NonNull
    @Override
    public AppNavigator provideAppNavigator() {
        // Returns the injected navigator, which is null if called before onCreate has injected the
        // fields.
        return appNavigator;
    }
}
