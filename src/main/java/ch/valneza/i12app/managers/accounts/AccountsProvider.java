/*
 * Works out which user identity the app is acting as and tracks whether that account has changed.
 * The identity comes from a paywall profile first, then the selected bookmarks account, then a
 * device pseudo ID. getCurrentUserId hashes its result with SHA-256, and getFirebaseEmail builds a
 * hashed address from the unhashed ID. The constructor registers the instance on the EventBus, so
 * profile-update and account-selection events reach onAccountChanged. That method persists the
 * changed flag and then calls every registered listener in insertion order.
 */
package ch.valneza.i12app.managers.accounts;

import androidx.annotation.Nullable;

import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.misc.events.OnAccountSelected;
import ch.valneza.i12app.misc.events.OnUpdateUserProfile;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.BookmarksPreferencesUtils;
import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils;
import ch.valneza.i12app.utils.EncryptUtils;
import ch.valneza.i12app.utils.PaywallUtils;
import ch.valneza.unity.di.AppScope;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class AccountsProvider {

    /**
     * Suffix that getFirebaseEmail appends to the hash to form an email-shaped login name.
     */
    public static final String APP_FIREBASE_CH = "@accounts.example";
    /**
     * Listeners called by onAccountChanged; addAccountChangedListener keeps duplicates out.
     */
    private List<AccountChangedListener> accountChangedListeners = new ArrayList<>();

    private PaywallSystemManager paywallSystemManager;

    /**
     * Boxed so that null means the preference has not been read yet. isAccountChangedRecently
     * fills it lazily, and setAccountChanged keeps it in step with the stored value.
     */
    private Boolean accountChangedRecently;

    @Inject
    public AccountsProvider(
            EventBus eventBus,
            PaywallSystemManager paywallSystemManager) {
        eventBus.register(this);
        this.paywallSystemManager = paywallSystemManager;
    }

    /**
     * Returns an ID only when a paywall profile exists. For an OIDC login it returns null while an
     * emergency token is in use and the OIDC ID otherwise; for other logins it returns the plain
     * paywall user ID.
     */
    @Nullable
    public String getPaywallUserId() {
        if (PaywallUtils.isPaywallProfileExist()) {
            if (PaywallUtils.isOIDCLogin()) {
                if (paywallSystemManager.isEmergencyToken()) {
                    return null;
                }
                return PaywallUtils.getOIDCUserID();
            } else {
                return PaywallUtils.getUserId();
            }
        }
        return null;
    }

    @Nullable
    public String getCurrentUserId() {
        // Uses the selected bookmarks account and falls back to the pseudo ID when that is empty;
        // unlike getCurrentUserIdNotEncrypted, it never looks at the paywall ID.
        String currentUserId = BookmarksPreferencesUtils.getSelectedBookmarksAccount();
        if (Strings.isEmpty(currentUserId)) {
            currentUserId = PaywallUtils.getUniquePsuedoID();
        }

        // Returns null only when both sources are empty; otherwise it returns the SHA-256 form.
        return Strings.isNotEmpty(currentUserId) ? EncryptUtils.sha256Converter(currentUserId) : null;
    }

    /**
     * Returns the first non-empty source in this order: paywall user ID, then selected bookmarks
     * account, then the pseudo ID, which is returned as is even when empty.
     */
    @Nullable
    public String getCurrentUserIdNotEncrypted() {
        String userId = getPaywallUserId();
        if (Strings.isNotEmpty(userId)) {
            return userId;
        }

        userId = BookmarksPreferencesUtils.getSelectedBookmarksAccount();
        if (Strings.isNotEmpty(userId)) {
            return userId;
        }

        return PaywallUtils.getUniquePsuedoID();
    }

    public String getFirebaseEmail() {
        String id = getCurrentUserIdNotEncrypted();
        if (id == null) {
            return null;
        }
        // Wraps the unhashed ID in fixed text before hashing. For ID "u1" the hash input is
        // "Firebaseu1auth". A null ID makes FirebaseAuthManager skip sign-in.
        return EncryptUtils.sha256Converter("Firebase" + id + "auth") + APP_FIREBASE_CH;
    }

    public boolean isPaywallLoggedIn() {
        return PaywallUtils.isPaywallProfileExist();
    }

    public boolean isEmergencyToken() {
        return paywallSystemManager.isEmergencyToken();
    }

    public boolean isAccountChangedRecently() {
        // Reads the preference once, then serves the cached value.
        if (accountChangedRecently == null) {
            accountChangedRecently = CommonPreferenceUtils.isAccountChanged();
        }

        return accountChangedRecently;
    }

    /**
     * Writes the preference before the cache, so later reads see the new value without going to
     * storage.
     */
    public void setAccountChanged(boolean value) {
        CommonPreferenceUtils.setAccountChanged(value);
        accountChangedRecently = value;
    }

    public void onEvent(OnUpdateUserProfile event) {
        // Only statuses 3, 4 and 6 count as an account change; every other profile update is
        // ignored.
        if (event.getStatus() == 3
                || event.getStatus() == 4
                || event.getStatus() == 6) {
            onAccountChanged();
        }
    }

    /**
     * Every account selection is treated as a change.
     */
    public void onEvent(OnAccountSelected event) {
        onAccountChanged();
    }

    private void onAccountChanged() {
        // Marks the change before notifying, so a listener that calls isAccountChangedRecently
        // already sees true.
        setAccountChanged(true);

        for (AccountChangedListener accountChangedListener : accountChangedListeners) {
            accountChangedListener.onAccountChanged();
        }
    }

    public void addAccountChangedListener(AccountChangedListener accountChangedListener) {
        // A listener already present, compared by equals, is not added again, so each listener is
        // called once per change.
        if (!accountChangedListeners.contains(accountChangedListener)) {
            accountChangedListeners.add(accountChangedListener);
        }
    }

    public interface AccountChangedListener {
        void onAccountChanged();
    }
}
