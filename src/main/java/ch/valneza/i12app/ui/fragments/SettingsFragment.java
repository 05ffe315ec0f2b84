/*
 * Builds the settings screen from the settings preference XML and wires each entry to the settings
 * presenter or to a direct action such as a support email, the text-to-speech system screen or a
 * PIN-guarded hidden menu. onCreate runs the base setup, which calls onCreatePreferences; that
 * method injects dependencies, binds the presenter to this view, looks up preferences by key and
 * attaches listeners. The presenter answers through the view callbacks, which put the push
 * checkbox into its final state or refresh the bookmark sync title. A registration on the event
 * bus keeps the delete-account entry's visibility in line with the login state until onDestroy
 * unregisters it.
 */
package ch.valneza.i12app.ui.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.misc.events.OnUpdateUserProfile;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.BookmarksPreferencesUtils;
import ch.valneza.i12app.misc.preferences.BookmarksReminderPreferenceUtils;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.presenters.interfaces.SettingsPresenter;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.activities.SettingsActivity;
import ch.valneza.i12app.ui.views.custom.FontSizePreference;
import ch.valneza.i12app.ui.views.custom.IconPreference;
import ch.valneza.i12app.ui.views.interfaces.SettingsFragmentView;
import ch.valneza.i12app.utils.PaywallUtils;
import ch.valneza.i12app.utils.TwelveAppEmailUtils;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.ui.base.misc.extensions.ContextExtensionsKt;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat implements SettingsFragmentView {
    /**
     * Keys that must match the preference keys in the settings XML; findPreference returns null
     * for a key that is not there.
     */
    private static final String CHECKBOX_PUSH_SETTINGS = "checkboxPushNotifSettings";
    private static final String CHECKBOX_ANIMATION_SETTINGS = "checkboxAnimationSettings";
    private static final String CHECKBOX_SYSTEM_SETTINGS = "checkboxUsingSystemSettings";
    private static final String HIDDEN_SETTINGS = "hiddenSettings";
    private static final String CHECKBOX_ERROR_REPORT = "checkboxErrorReport";
    private static final String CHECKBOX_EDIT_CONTACTS = "checkboxEditContacts";
    private static final String BOOKMARKS_SYNC = "preferenceBookmarksSync";
    private static final String BOOKMARKS_NOTIFICATION_SETTINGS = "preferenceBookmarksNotification";
    private static final String FONT_SIZE_PREF = "fontSizePref";
    private static final String DELETE_ACCOUNT = "deleteAccountPref";

    @Inject
    SettingsPresenter presenter;

    @Inject
    UnityDomainConfig unityDomainConfig;

    @Inject
    UnityFBConfigValuesProvider unityFBConfigValuesProvider;

    @Inject
    FirebaseConfigValuesProvider firebaseConfigValuesProvider;

    @Inject
    Navigator navigator;

    private CheckBoxPreference pushNotifications;
    private CheckBoxPreference animationSettings;
    private CheckBoxPreference usingSystemSettings;
    private Preference hiddenSettings;
    private Preference bookmarksSynchronization;
    private ListPreference bookmarksNotificationPreference;
    /**
     * Display names for the bookmark reminder modes, indexed by the stored mode number and filled
     * by initBookmarkPreferences.
     */
    String[] bookmarkSettingsNames;
    /**
     * Set from the fragment arguments; when true, onViewCreated opens the reminder list dialog at
     * once.
     */
    private boolean isNeedShowBookmarks = false;
    @Inject
    EventBus bus;

    @Inject
    TwelveAppEmailUtils twelveAppEmailUtils;

    private IconPreference deleteAccountPref;


    /**
     * Called through the event bus when the user profile changes, so the delete-account entry
     * appears or hides as the OIDC login state changes.
     */
    public void onEvent(OnUpdateUserProfile event) {
        deleteAccountPref.setVisible(PaywallUtils.isOIDCUserLoggedIn());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // PreferenceFragmentCompat.onCreate calls onCreatePreferences, where injection happens, so
        // bus is only set after this call.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key leaves isNeedShowBookmarks at false.
            if (getArguments().containsKey("IS_NEED_SHOW_BOOKMARKS_SETTING")) {
                isNeedShowBookmarks = getArguments().getBoolean("IS_NEED_SHOW_BOOKMARKS_SETTING", false);
            }
        }
        bus.register(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {


        // Injection must run before any injected field is used below; the cast requires the host
        // activity to be a SettingsActivity.
        DaggerFragmentsViewComponent
                .builder()
                .activityComponent(((SettingsActivity) getActivity()).getActivityComponent())
                .fragmentViewModule(new FragmentViewModule())
                .build()
                .inject(this);

        presenter.setView(this);
        presenter.trackScreen("Settings");

        addPreferencesFromResource(R.xml.settingspreference);
        pushNotifications = (CheckBoxPreference) findPreference(CHECKBOX_PUSH_SETTINGS);
        animationSettings = (CheckBoxPreference) findPreference(CHECKBOX_ANIMATION_SETTINGS);
        usingSystemSettings = (CheckBoxPreference) findPreference(CHECKBOX_SYSTEM_SETTINGS);
        Preference textToSpeechSettings = findPreference("ttsSettings");
        final Preference appVersion = findPreference("appVersion");
        deleteAccountPref = (IconPreference) findPreference(DELETE_ACCOUNT);
        deleteAccountPref.setVisible(PaywallUtils.isOIDCUserLoggedIn());
        // Joins version name and code with a dot, e.g. name "5.2" and code 130 give "5.2.130".
        appVersion.setTitle(unityDomainConfig.getAppVersionName() + "." + unityDomainConfig.getAppVersionCode());
        hiddenSettings = findPreference(HIDDEN_SETTINGS);
        hiddenSettings.setVisible(SettingsPreferenceUtils.isAppHiddenSettingsVisible());
        hiddenSettings.setOnPreferenceClickListener(preference -> {
            String unityHiddenSettingsPin = unityFBConfigValuesProvider.getUnityHiddenSettingsPin();
            // With no PIN in remote config the hidden settings open directly; otherwise the PIN
            // must be entered first.
            if (Strings.isEmpty(unityHiddenSettingsPin)) {
                presenter.hiddenSettingsClicked(getActivity());
            } else {
                showPinDialog(unityHiddenSettingsPin);

            }
            return true;
        });
        FontSizePreference fontSizePref = (FontSizePreference) findPreference(FONT_SIZE_PREF);
        fontSizePref.setOnFontSizeChangedListener(fontSize -> presenter.fontSizeChanged(fontSize));
        final Preference checkboxErrorReport = findPreference(CHECKBOX_ERROR_REPORT);
        bookmarksSynchronization = findPreference(BOOKMARKS_SYNC);
        final Preference checkboxEditContacts = findPreference(CHECKBOX_EDIT_CONTACTS);

        getPreferenceScreen();
        // With a paywall profile the sync entry is taken off the bookmarks category, but the field
        // still points to it, so its listener and title are still set below.
        if (PaywallUtils.isPaywallProfileExist()) {
            PreferenceCategory pcBookmarks = (PreferenceCategory) findPreference("pcBookmarks");
            pcBookmarks.removePreference(bookmarksSynchronization);
        }

        initBookmarkPreferences();

        checkboxErrorReport.setOnPreferenceClickListener((clickedPreference) -> {
            twelveAppEmailUtils.sendSupportEmail();
            return true;
        });

        checkboxEditContacts.setOnPreferenceClickListener((clickedPreference) -> {
            twelveAppEmailUtils.sendRedactionSupportEmail();
            return true;
        });

        // The click listener runs after the checkbox has toggled itself, so isChecked() gives the
        // new state; the presenter then confirms or reverts it through the push callbacks.
        pushNotifications.setChecked(SettingsPreferenceUtils.isPushNotificationsAllowed());
        pushNotifications.setOnPreferenceClickListener(clickedPreference ->
                {
                    presenter.pushSettingsChanged(getActivity(), pushNotifications.isChecked());
                    return true;
                }
        );

        animationSettings.setChecked(SettingsPreferenceUtils.isIntroAnimationAllowed());
        animationSettings.setOnPreferenceClickListener(clickedPreference ->
                {
                    presenter.introAnimationSettingsChanged(animationSettings.isChecked());
                    return true;
                }
        );

        usingSystemSettings.setChecked(SettingsPreferenceUtils.isUsingSystemFontSettings());
        usingSystemSettings.setOnPreferenceClickListener(clickedPreference -> {
            presenter.fontPreferenceSettingsChanged(usingSystemSettings.isChecked());
            return true;
        });

        bookmarksSynchronization.setOnPreferenceClickListener(clickedPreference -> {
            presenter.changeUserAccount();
            return true;
        });

        textToSpeechSettings.setOnPreferenceClickListener(clickedPreference -> {
            openTTSSettings();
            return true;
        });

        // The setup call gives the entry its title and an external-link icon; a click opens the
        // delete-account page through the navigator.
        if (deleteAccountPref != null) {
            deleteAccountPref.setup(getResources().getString(R.string.DeleteAccount), R.drawable.ic_arrow_external_link);
            deleteAccountPref.setOnPreferenceClickListener(clickedPreference -> {
                navigator.openDeleteAccountPage();
                return true;
            });
        }

    }

    /**
     * Shows a dialog with one text field padded 20dp left and right and 4dp on top; OK compares
     * the input to the PIN by exact, case-sensitive string equality.
     */
    private void showPinDialog(String unityHiddenSettingsPin) {
        Activity activity = getActivity();
        // getActivity() is null once the fragment is detached, in which case no dialog is shown.
        if (activity != null) {
            final EditText input = new EditText(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("PIN");

            input.setHint("Please Enter PIN");
            FrameLayout container = new FrameLayout(activity);


            container.setPadding(ContextExtensionsKt.convertDpToPixels(activity, 20), ContextExtensionsKt.convertDpToPixels(activity, 4), ContextExtensionsKt.convertDpToPixels(activity, 20), 0);
            container.addView(input);

            builder.setView(container);

            // An empty handler still closes the dialog, since AlertDialog buttons dismiss by
            // default.
            builder.setNegativeButton(R.string.Cancel, (dialog, which) -> {
            });

            builder.setPositiveButton(R.string.OK, (dialog, which) -> {

                if (input.getText().toString().equals(unityHiddenSettingsPin)) {
                    presenter.hiddenSettingsClicked(activity);
                } else {
                    Toast.makeText(activity, "Wrong pin", Toast.LENGTH_LONG).show();
                }
            });

            builder.show();
        }
    }

    /**
     * Opens the system text-to-speech settings by action string; if no activity handles it, the
     * exception is logged and nothing else happens.
     */
    private void openTTSSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.android.settings.TTS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            L.e(e);
        }
    }

    /**
     * Shows the stored reminder mode as the list summary, listens for changes and sets the sync
     * entry's title.
     */
    private void initBookmarkPreferences() {
        bookmarkSettingsNames = getResources().getStringArray(R.array.bookmarkSettingsNames);
        bookmarksNotificationPreference = (ListPreference) findPreference(BOOKMARKS_NOTIFICATION_SETTINGS);

        int selectedItemIndex = BookmarksReminderPreferenceUtils.getSelectedReminderMode();
        updateBookmarkPreference(bookmarksNotificationPreference, bookmarkSettingsNames, selectedItemIndex);

        bookmarksNotificationPreference.setOnPreferenceChangeListener(bookmarkPreferenceChangeListener);
        bookmarksNotificationPreference.setOnPreferenceClickListener(preference -> {
            presenter.trackScreen("Bookmark Notification Settings");
            // Returning false lets the ListPreference go on with its default handling and open its
            // choice dialog after the screen is tracked.
            return false;
        });
        updateBookmarkSyncPreferences();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view != null && isNeedShowBookmarks) {
            // Posting waits until the view has been laid out before the reminder list dialog is
            // opened.
            view.post(() -> getPreferenceManager().showDialog(bookmarksNotificationPreference));
        }
    }

    /**
     * Only a mode within the names array updates the summary; e.g. -1 or a mode past the last name
     * leaves it unchanged.
     */
    private void updateBookmarkPreference(Preference bookmarksNotificationPreference, String[] bookmarkSettingsNames, int selectedItemIndex) {
        if (selectedItemIndex >= 0 && selectedItemIndex < bookmarkSettingsNames.length) {
            bookmarksNotificationPreference.setSummary(bookmarkSettingsNames[selectedItemIndex]);
        }
    }

    /**
     * Parses the chosen list value as a mode number, e.g. "2" stores mode 2, sets the summary to
     * the third name and informs the presenter; returning true lets the list save the new value.
     */
    Preference.OnPreferenceChangeListener bookmarkPreferenceChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(final Preference preference, final Object select) {
            if (select instanceof String) {
                try {
                    int pos = Integer.parseInt((String) select);
                    BookmarksReminderPreferenceUtils.setSelectedReminderMode(pos);
                    updateBookmarkPreference(preference, bookmarkSettingsNames, pos);
                    (SettingsFragment.this).presenter.onBookmarkReminderModeChanged(bookmarkSettingsNames[pos], pos);

                } catch (NumberFormatException e) {
                    // A value that is not a number is only logged, and the stored mode and summary
                    // stay as they were.
                    L.printStackTrace(e);
                }
            }

            return true;
        }
    };


    @Override
    public void onPause() {
        // The presenter is told before the base lifecycle call, in the same order in onResume.
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        presenter.resume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        // Unregistering pairs with the register call in onCreate so the bus stops calling onEvent
        // on this fragment.
        bus.unregister(this);
        super.onDestroy();
    }

    /**
     * Push callbacks set the checkbox to the state actually reached: a failed subscribe leaves it
     * unchecked and a failed unsubscribe leaves it checked.
     */
    @Override
    public void onSubscribePushSuccess() {
        pushNotifications.setChecked(true);
    }

    @Override
    public void onSubscribePushError() {
        pushNotifications.setChecked(false);
    }

    @Override
    public void onUnSubscribePushSuccess() {
        pushNotifications.setChecked(false);
    }

    @Override
    public void onUnSubscribePushError() {
        pushNotifications.setChecked(true);
    }

    @Override
    public void updateBookmarkSyncPreferences() {
        String account = BookmarksPreferencesUtils.getSelectedBookmarksAccount();
        // With a saved account the title reads as the sync-account label, a colon and the account
        // name, e.g. "…: name"; otherwise it is the plain bookmarks account label.
        String title = Strings.isNotEmpty(account) ? getString(R.string.BookmarksSyncAccount) + ": " + account : getString(R.string.BookmarksAccount);
        bookmarksSynchronization.setTitle(title);
    }

    /**
     * Re-reads the stored visibility flag so the hidden-settings entry can be shown after it was
     * turned on elsewhere.
     */
    public void showHiddenSettings() {
        hiddenSettings.setVisible(SettingsPreferenceUtils.isAppHiddenSettingsVisible());
    }
}
