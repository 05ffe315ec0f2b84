/*
 * Hosts the app's main screen. onCreate builds an ActivityComponent, injects the navigator,
 * presenter, managers and controllers, and hands the launch intent to the presenter; later
 * lifecycle calls, new intents, activity results and permission results are forwarded to those
 * objects. It starts AppCenter analytics and crash reporting, and on the first launch on Android
 * 13 or later asks for the notification permission. Other code can reach its component through
 * getActivityComponent and its TwelveAppNavigator through AppNavigationProvider, and
 * OnLinkedArticleClickEvent bus events open linked articles.
 */
package ch.valneza.i12app.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.di.components.ActivityComponent;
import ch.valneza.i12app.di.components.DaggerActivityComponent;
import ch.valneza.i12app.di.modules.ActivityModule;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseTrackerController;
import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController;
import ch.valneza.i12app.domain.locale.LanguageApiSetupInitializer;
import ch.valneza.i12app.domain.story.StoryPollCookiesAPIImpl;
import ch.valneza.i12app.managers.C1ReLoginManager;
import ch.valneza.i12app.managers.FcmManager;
import ch.valneza.i12app.managers.InAppSubscribeManager;
import ch.valneza.i12app.managers.LocalNotificationManager;
import ch.valneza.i12app.misc.controller.MainActivityStateController;
import ch.valneza.i12app.misc.events.OnLinkedArticleClickEvent;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.permission.RuntimePermissionManager;
import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.presenters.interfaces.MainActivityPresenter;
import ch.valneza.i12app.ui.activities.navigation.TwelveAppNavigator;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider;
import ch.valneza.unity.ui.base.navigation.AppNavigator;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MainActivity extends BaseActivity implements AppNavigationProvider {

    @Inject Navigator navigator;
    @Inject TwelveAppNavigator appNavigator;
    @Inject MainActivityPresenter presenter;
    @Inject RuntimePermissionManager permissionManager;
    @Inject MainActivityStateController mainActivityStateController;
    @Inject InAppSubscribeManager inAppSubscribeManager;
    @Inject LanguageApiSetupInitializer initializer;
    @Inject PianoOverlayListener listener;
    @Inject FirebaseTrackerController firebaseTrackerController;
    @Inject StoryPollCookiesAPIImpl storyPollCookiesAPIImpl;
    @Inject TwelveAppFirebaseEventsController twelveAppFirebaseEventsController;
    @Inject C1ReLoginManager c1ReLoginManager;

    private ActivityComponent activityComponent;

    public static final String SHOW_SETTING_FROM_BOOKMARK_REMINDER_SCREEN = "SHOW_SETTING_FROM_BOOKMARK_REMINDER_SCREEN";

    private boolean isShowAlertBeforePause = false;
    private ActivityResultLauncher<String> requestNotificationPermissionLauncher;

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so getActivityComponent returns a non-null component from
        // that call on.
        activityComponent = DaggerActivityComponent.builder()
                .appComponent(TwelveAppApplication.get().getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        // Passing null discards the saved state, so super restores nothing and
        // presenter.initFragments starts from the intent every time.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        // Injection must precede every use of the injected fields below.
        activityComponent.inject(this);

        initializer.init(this);

        presenter.initFragments(getIntent());
        presenter.onCreate(getIntent());

        inAppSubscribeManager.onActivityCreated();

        permissionManager.checkRuntimePermission();

        setupAppCenter();

        // The flag is written right after the request, so later launches skip this block; below
        // TIRAMISU only the flag is written.
        if (!SettingsPreferenceUtils.isNotFirstLaunch()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The launcher is registered during onCreate because AndroidX requires
                // registration before the activity reaches the started state.
                initRequestNotificationPermissionLauncher();
                askPushPermissions();
            }
            SettingsPreferenceUtils.setIsNotFirstLaunch(true);
        }
    }

    @SuppressLint("InlinedApi")
    private void askPushPermissions() {
        if (!AndroidUtils.isPushAllowedBySystem()) {
            // This check passes on the first launch because setIsNotFirstLaunch(true) runs only
            // after askPushPermissions returns.
            if (!SettingsPreferenceUtils.isNotFirstLaunch()) {
                requestNotificationPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                );
            }
        }
    }

    private void initRequestNotificationPermissionLauncher() {
        requestNotificationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        NotificationManager notificationManager = (NotificationManager)
                                getSystemService(Context.NOTIFICATION_SERVICE);

                        if (notificationManager != null) {
                            LocalNotificationManager.createNotificationChannelIfNeeded(this, notificationManager);
                        }
                    }
                    FcmManager.subscribeOnPushIfNeeded(this);
                }
        );
    }

    private void setupAppCenter() {
        AppCenter.start(getApplication(), getString(R.string.hockey_app_key),
                Analytics.class, Crashes.class);
    }

    @Override
    public void onBackPressed() {
        // The navigator decides: the activity finishes only when it returns true and otherwise
        // stays open.
        if (navigator.onBackPressed()) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        if (!wasStarted) CommonPreferenceUtils.setIsShowNetworkDialog(isShowAlertBeforePause);

        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        // Records whether the network dialog was showing, then clears the stored flag before
        // pausing; isShowAlertBeforePause keeps the recorded value.
        isShowAlertBeforePause = CommonPreferenceUtils.wasNetworkDialogShowing();
        CommonPreferenceUtils.setIsShowNetworkDialog(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        inAppSubscribeManager.onActivityDestroyed();
        mainActivityStateController.onDestroy();
        firebaseTrackerController.destroy();
        c1ReLoginManager.destroy();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The subscribe manager sees every result first; when it returns true the result counts as
        // consumed and super is not called.
        if (inAppSubscribeManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        L.dumpIntent(intent);

        // A new intent delivered to the running instance goes to the presenter's custom-scheme
        // handling with false as the second argument.
        presenter.handleCustomScheme(intent, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The navigator writes its state into outState before super saves the rest.
        navigator.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    @NotNull
    public AppNavigator provideAppNavigator() {
        return appNavigator;
    }

    public void onEvent(OnLinkedArticleClickEvent event) {
        // An event whose artilceId is empty opens nothing.
        if (Strings.isNotEmpty(event.artilceId)) {
            presenter.openLinkedArticle(event.artilceId);
        }
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
