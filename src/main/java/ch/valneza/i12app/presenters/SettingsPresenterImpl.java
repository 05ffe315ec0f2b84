/*
 * Drives the settings screen: it turns switch and list changes into stored preferences, analytics
 * events and push-subscription requests, and reports the outcomes back to a SettingsFragmentView.
 * Push toggles go through pushSettingsChanged, which checks the system permission. subscribePush
 * or unSubscribePush then start an FCM request whose callbacks hide the progress dialog, store the
 * new push flag and notify the view. Pending requests are collected in one CompositeSubscription,
 * and the instance stays registered on the default EventBus from construction until onDestroy,
 * which releases both. setView must be called before any push callback runs, because those
 * callbacks use view without a null check.
 */
package ch.valneza.i12app.presenters;

import android.content.Context;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.managers.FcmManager;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.misc.events.OnAccountSelected;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.presenters.interfaces.SettingsPresenter;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.SettingsActivity;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;
import ch.valneza.i12app.ui.views.interfaces.SettingsFragmentView;
import ch.valneza.i12app.utils.AndroidUtils;

import com.melrefen.analytics.IAnalyticsSdk;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SettingsPresenterImpl implements SettingsPresenter {

    private SettingsFragmentView view;
    private DialogHelper dialogHelper;

    private BookmarkReminderManager bookmarkReminderManager;
    private AccountDialogController accountDialogController;
    private FirebaseEventsTracker firebaseEventsTracker;

    /**
     * Collects every pending FCM request so that onDestroy can cancel them in one call.
     */
    private CompositeSubscription subscriptions;
    private IAnalyticsSdk iAnalyticsSdk;

    @Inject
    public SettingsPresenterImpl(DialogHelper dialogHelper,
                                 FirebaseEventsTracker firebaseEventsTracker,
                                 BookmarkReminderManager bookmarkReminderManager,
                                 IAnalyticsSdk iAnalyticsSdk,
                                 AccountDialogController accountDialogController) {
        this.dialogHelper = dialogHelper;
        this.bookmarkReminderManager = bookmarkReminderManager;
        this.accountDialogController = accountDialogController;
        this.firebaseEventsTracker = firebaseEventsTracker;
        subscriptions = new CompositeSubscription();
        this.iAnalyticsSdk = iAnalyticsSdk;
        // Registering here means account-selection events reach onEvent from construction onward,
        // possibly before setView has attached a view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void subscribePush(Context context) {
        dialogHelper.showProgressDialog(null);
        // Make sure the device has the Google Play Services APK. If
        // it doesn't, don't proceed with the registration process.
        if (!FcmManager.checkPlayServices(context)) {
            return;
        }

        // This call passes true, while unSubscribePush passes false. The returned subscription is
        // added directly here, whereas unSubscribePush adds it only if it is non-null.
        subscriptions.add(FcmManager.fcmSubscribeEvent(context, new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialogHelper.hideProgressDialog();
                dialogHelper.showNoInternetConnectionDialogIfNeeded(e);
                view.onSubscribePushError();
            }

            @Override
            public void onNext(String s) {
                dialogHelper.hideProgressDialog();
                view.onSubscribePushSuccess();
                // The stored flag is written only on a successful onNext, so a failed request
                // leaves the previous preference unchanged.
                SettingsPreferenceUtils.setPushNotificationsAllowed((true));
            }
        }, true));
    }

    @Override
    public void unSubscribePush(Context context) {
        dialogHelper.showProgressDialog(null);
        // Same FCM request as in subscribePush but with false. onCompleted is ignored in both, so
        // only onNext or onError drives the UI.
        Subscription subscription = FcmManager.fcmSubscribeEvent(context, new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dialogHelper.hideProgressDialog();
                dialogHelper.showNoInternetConnectionDialogIfNeeded(e);
                view.onUnSubscribePushError();
            }

            @Override
            public void onNext(String s) {
                // Here the flag is cleared before the view is notified, so preferences already
                // read false when onUnSubscribePushSuccess runs.
                SettingsPreferenceUtils.setPushNotificationsAllowed((false));
                dialogHelper.hideProgressDialog();
                view.onUnSubscribePushSuccess();
            }
        }, false);

        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    @Override
    public void onBookmarkReminderModeChanged(String mode, int position) {
        // Position 0 of the reminder list switches reminders off; any other position reschedules
        // from the latest bookmark.
        if (position == 0) {
            bookmarkReminderManager.onSettingsOptionNonePressed();
        } else {
            // The latest bookmarked feed arrives through a callback. A null feed, or one with an
            // empty legacyId, leaves the reminder time unchanged.
            bookmarkReminderManager.restoreLatestBookMarkedFeed(feed -> {
                if (feed != null && Strings.isNotEmpty(feed.legacyId)) {
                    bookmarkReminderManager.onChangeReminderSettingsTime(feed);
                }
            });
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void fontSizeChanged(int position) {
        // The position is stored as is, so the same index the list reports is what getFontSize
        // later returns and what analytics receives.
        L.e("on font size changed " + position);
        SettingsPreferenceUtils.setFontSize(position);
        firebaseEventsTracker.trackFontSizeChange(position);
    }

    @Override
    public void changeUserAccount() {
        accountDialogController.showAccountInfoDialog();
    }

    @Override
    public void fontPreferenceSettingsChanged(boolean isSwitchOn) {
        SettingsPreferenceUtils.setUsingSystemFontSettings(isSwitchOn);
        // Turning system fonts off makes the stored app font size active again, so that size is
        // reported; for example, a stored position 2 sends trackFontSizeChange(2). Turning the
        // switch on reports nothing.
        if (!isSwitchOn) {
            int fontSize = SettingsPreferenceUtils.getFontSize();
            firebaseEventsTracker.trackFontSizeChange(fontSize);
        }
    }

    @Override
    public void introAnimationSettingsChanged(boolean isSwitchOn) {
        firebaseEventsTracker.trackAnimationSettings(isSwitchOn);
        SettingsPreferenceUtils.setIntroAnimationAllowed(isSwitchOn);
    }

    @Override
    public void pushSettingsChanged(Context context, boolean isSwitchOn) {
        //если находимся в процессе включения настройки
        if (isSwitchOn && !AndroidUtils.isPushAllowedBySystem()) {
            view.onSubscribePushError();
            dialogHelper.showAskToEnablePushesDialog();
            return;
        }
        firebaseEventsTracker.trackPushSettings(isSwitchOn);
        if (isSwitchOn) {
            subscribePush(context);
        } else {
            unSubscribePush(context);
        }
    }

    @Override
    public void hiddenSettingsClicked(Context context) {
        // Only a SettingsActivity context can show hidden settings; any other context makes this a
        // no-op.
        if (context instanceof SettingsActivity) {
            ((SettingsActivity) context).showHiddenSettings();
        }
    }

    @Override
    public void setView(SettingsFragmentView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        // In RxJava 1, an unsubscribed CompositeSubscription also unsubscribes anything added
        // later. A destroyed presenter therefore cannot run push requests again.
        this.subscriptions.unsubscribe();
        dialogHelper.hideProgressDialog();
        // Matches the registration in the constructor; after this call onEvent is no longer
        // delivered.
        EventBus.getDefault().unregister(this);
        firebaseEventsTracker.onDestroy();
    }

    @Override
    public void trackScreen(String name) {

    }

    /**
     * Handle Event ACCOUNT SELECTED from ACCOUNT DIALOG CONTROLLER
     */
    public void onEvent(OnAccountSelected accountSelected) {
        // Skipped while no view is attached, since events can arrive before setView.
        if (view != null) {
            view.updateBookmarkSyncPreferences();
        }
    }
}
