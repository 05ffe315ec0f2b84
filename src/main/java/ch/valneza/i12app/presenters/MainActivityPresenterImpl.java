/*
 * Runs the main screen's lifecycle. onCreate loads the rating config, passes the launch intent to
 * the deep link manager, checks the remote force-update config, cancels open-app reminders,
 * triggers FCM registration and subscribes the paywall listener; onDestroy undoes these
 * subscriptions. The presenter registers itself on the EventBus when it is constructed and
 * unregisters only in onDestroy, so an instance keeps receiving OnResumeAppEvent until it is
 * destroyed. It also installs a listener on the bookmarks manager that shows the first-bookmark
 * alert with the saved reminder mode.
 */
package ch.valneza.i12app.presenters;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.entities.ForceUpdate;
import ch.valneza.i12app.managers.AppOpenController;
import ch.valneza.i12app.managers.AppRatingManager;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.DeepLinkManager;
import ch.valneza.i12app.managers.FCMRegisterOnUIVisibleManager;
import ch.valneza.i12app.managers.OpenAppReminderManager;
import ch.valneza.i12app.managers.interfaces.OnFirstTimeBookmarkListener;
import ch.valneza.i12app.managers.paywall.PianoPaywallEventsListener;
import ch.valneza.i12app.misc.events.OnMainViewDestroyed;
import ch.valneza.i12app.misc.events.OnResumeAppEvent;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.BookmarksReminderPreferenceUtils;
import ch.valneza.i12app.presenters.interfaces.MainActivityPresenter;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MainActivityPresenterImpl
        implements MainActivityPresenter {
    private Navigator navigator;
    private BookmarksManager bookmarksManager;
    private OpenAppReminderManager openAppReminderManager;
    private DialogHelper dialogHelper;
    private EventBus eventBus;
    private AppOpenController appOpenController;
    private AppRatingManager appRatingManager;
    private PianoPaywallEventsListener pianoPaywallEventsListener;
    private DeepLinkManager deepLinkManager;
    private FirebaseConfigValuesProvider firebaseConfigValuesProvider;
    private FirebaseEventsTracker firebaseEventsTracker;

    @Inject
    public MainActivityPresenterImpl(Navigator navigator,
                                     BookmarksManager bookmarksManager,
                                     DialogHelper dialogHelper,
                                     OpenAppReminderManager openAppReminderManager,
                                     EventBus eventBus,
                                     AppOpenController appOpenController,
                                     AppRatingManager appRatingManager,
                                     PianoPaywallEventsListener pianoPaywallEventsListener,
                                     FirebaseConfigValuesProvider firebaseConfigValuesProvider,
                                     FirebaseEventsTracker firebaseEventsTracker,
                                     DeepLinkManager deepLinkManager) {
        this.navigator = navigator;
        this.dialogHelper = dialogHelper;
        this.bookmarksManager = bookmarksManager;
        this.openAppReminderManager = openAppReminderManager;
        // Field initializers run before the constructor body, so firstTimeBookmarkListener is
        // already non-null here even though it is declared further down; its lambda reads
        // dialogHelper only when the listener fires.
        bookmarksManager.setFirstTimeBookmarkListener(firstTimeBookmarkListener);
        this.eventBus = eventBus;
        this.appOpenController = appOpenController;
        this.appRatingManager = appRatingManager;
        this.pianoPaywallEventsListener = pianoPaywallEventsListener;
        this.deepLinkManager = deepLinkManager;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
        this.firebaseEventsTracker = firebaseEventsTracker;
        eventBus.register(this);
    }

    private final OnFirstTimeBookmarkListener firstTimeBookmarkListener = () -> dialogHelper.showFirstTimeBookmarkAlert(BookmarksReminderPreferenceUtils.getSelectedReminderMode());

    @Override
    public void initFragments(Intent intent) {
        // The key is checked before the flag is read, so a missing intent, missing extras or
        // missing key each open the default fragments with false.
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("SHOW_SETTING_FROM_BOOKMARK_REMINDER_SCREEN")) {
            boolean showSettingFromBookmarkReminder = intent.getExtras().getBoolean("SHOW_SETTING_FROM_BOOKMARK_REMINDER_SCREEN");
            navigator.initFragments(showSettingFromBookmarkReminder);
        } else {
            navigator.initFragments(false);
        }
    }

    @Override
    public void handleCustomScheme(Intent intent, boolean isNeedRestoreAppEditions) {
        deepLinkManager.handleCustomScheme(intent, isNeedRestoreAppEditions);
    }

    @Override
    public void openLinkedArticle(String id) {
        // Ids rejected by Strings.isNotEmpty are ignored; any other id loads the article with both
        // boolean flags false.
        if (Strings.isNotEmpty(id)) {
            deepLinkManager.loadArticle(id, false, false);
        }
    }

    @Override
    public void onCreate(Intent intent) {
        appRatingManager.loadConfig();
        // On creation the launch intent is handled with isNeedRestoreAppEditions set to true;
        // later calls through the public method pass whatever flag the caller gives.
        handleCustomScheme(intent, true);
        checkForceUpdate();
        openAppReminderManager.cancelReminders();
        FCMRegisterOnUIVisibleManager.callFcmRegister();
        pianoPaywallEventsListener.subscribe();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        dialogHelper.hideProgressDialog();
        // Posted while this presenter is still registered, so other subscribers learn that the
        // main view is gone before the remaining managers shut down.
        eventBus.post(new OnMainViewDestroyed());
        eventBus.unregister(this);
        appRatingManager.onDestroy();
        firebaseEventsTracker.onDestroy();
        pianoPaywallEventsListener.unsubscribe();
    }

    /**
     * greenrobot EventBus calls this on the posting thread for each OnResumeAppEvent. The rating
     * config reloads at once, while appOpenController.onResume is queued on the main looper 200 ms
     * later, so it runs on the UI thread whichever thread posted the event.
     */
    public void onEvent(OnResumeAppEvent event) {
        appRatingManager.loadConfig();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            appOpenController.onResume();
        }, 200);
    }

    @Override
    public void checkForceUpdate() {
        // A null config means there is no force-update data, so no dialog is shown.
        ForceUpdate forceUpdateConfig = firebaseConfigValuesProvider.getForceUpdateConfig();
        if (forceUpdateConfig != null) {
            showForceUpdateAlertDialogIfNeeded(forceUpdateConfig);
        }
    }

    private void showForceUpdateAlertDialogIfNeeded(ForceUpdate forceUpdate) {
        // 32657: version code of this build
        if (32657 < forceUpdate.versionNumber) {
            // Reached only when the remote versionNumber is strictly greater than the build's
            // code: 32658 shows the dialog, while 32657 or lower does not. The blocking flag is
            // passed unchanged to the dialog helper.
            dialogHelper.showForceUpdateAlertDialog(forceUpdate.text, forceUpdate.blocking);
        }
    }
}
