/*
 * Turns an incoming Intent into calls on a DeepLinkListener: open an article or edition, run an
 * OIDC login or logout callback, or report a link status. handleCustomScheme is the entry point.
 * It tries, in order, notification extras, the app's custom scheme, the configured deep-link hosts
 * and finally Firebase Dynamic Links, and stops at the first that claims the intent. Each link URI
 * it finds is also passed, with the referrer host, to FirebaseCampaignParametersStorage. The
 * Activity supplies the scheme and host strings from resources and owns the dynamic-link
 * callbacks.
 */
package ch.valneza.i12app.managers.firebase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import ch.valneza.i12app.R;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseCampaignParametersStorage;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.BookmarksReminderPreferenceUtils;
import ch.valneza.i12app.utils.WebViewUtils;
import ch.valneza.unity.di.ActivityScope;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.List;

import javax.inject.Inject;

import kotlin.text.Regex;

@ActivityScope
public class DeepLinksHandler {

    /**
     * Used both for resource lookups and as the lifecycle owner of the Firebase task listeners.
     */
    Activity activity;
    FirebaseCampaignParametersStorage firebaseCampaignParametersStorage;

    @Inject
    public DeepLinksHandler(Activity mainActivity, FirebaseCampaignParametersStorage firebaseCampaignParametersStorage) {
        this.activity = mainActivity;
        this.firebaseCampaignParametersStorage = firebaseCampaignParametersStorage;
    }

    /**
     * Resolves the link asynchronously. When a link is found it records campaign parameters,
     * stores the link string, reports status 5 and opens the article named by the last path
     * segment. When there is no link, or the lookup fails, it reports -1.
     */
    public void handleFirebaseDynamicLinks(Intent intent, String referrer, final DeepLinkListener deepLinkListener) {
        FirebaseDynamicLinks dynamicLink = FirebaseDynamicLinks.getInstance();
        dynamicLink.getDynamicLink(intent)
                .addOnSuccessListener(activity, pendingDynamicLinkData -> {
                    L.d("getDynamicLink:onSuccess");
                    Uri deepLink = pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null;

                    if (deepLink != null) {
                        firebaseCampaignParametersStorage.proceedDynamicLink(deepLink, referrer);
                        deepLinkListener.setCurrentDynamicLink(deepLink.toString());
                        deepLinkListener.updateLinkStatus(5);
                        handlingDeepLinkUrl(deepLink, deepLinkListener);
                    } else {
                        deepLinkListener.updateLinkStatus(-1);
                    }
                })
                .addOnFailureListener(activity, e -> {
                    L.d("getDynamicLink:onFailure");
                    deepLinkListener.updateLinkStatus(-1);
                });
    }

    private void handlingDeepLinkUrl(Uri deepLink, DeepLinkListener deepLinkListener) {
        // The last segment is taken as an article ID without a format check, and the listener is
        // asked to verify that the article exists; an empty segment opens nothing.
        String lastSegment = deepLink.getLastPathSegment();
        if (Strings.isNotEmpty(lastSegment)) {
            deepLinkListener.onOpenArticle(lastSegment, true);
        }
    }

    public void handleCustomScheme(Intent intent, DeepLinkListener deepLinkListener) {
        // A null intent is reported as -1 and nothing else runs.
        if (intent == null) {
            deepLinkListener.updateLinkStatus(-1);
            return;
        }

        // Notification intents skip all URI handling; their type is reported as the status whether
        // or not an article ID came with them.
        if (intent.hasExtra("NOTIFICATION_TYPE")) {
            int notificationType = intent.getExtras().getInt("NOTIFICATION_TYPE");
            if (isIntentContainArticleInfo(intent)) {
                // Set before opening, so the article appears without the intro animation; the ID
                // comes from the notification and is passed with no existence check (false).
                BookmarksReminderPreferenceUtils.setIsNeedSkipIntroAnimation(true);
                deepLinkListener.onOpenArticle(intent.getExtras().getString("ARTICLE_ID"), false);
            }
            deepLinkListener.updateLinkStatus(notificationType);
            return;
        }

        // Computed once and shared by all three strategies below.
        String referrer = getReferrer(intent);

        // A step returns true only when it fully handled the link, and only then are the later
        // steps skipped. A custom-scheme login or logout callback returns false, so that intent
        // still goes on to the host and dynamic-link checks.
        if (!openCustomScheme(intent, referrer, deepLinkListener)) {
            if (!openDeepLinkHost(intent, referrer, deepLinkListener)) {
                handleFirebaseDynamicLinks(intent, referrer, deepLinkListener);
            }
        }
    }

    public interface DeepLinkListener {
        void handleOIDCSuccessLogin(Uri intentData);

        void handleOIDCSuccessLogout();

        void onLogout(Uri data);

        void onLogin();

        void onOpenArticle(String id, boolean isNeedCheckArticleExist);

        void onOpenEdition(String id);

        void updateLinkStatus(int status);

        void setCurrentDynamicLink(String s);
    }

    /**
     * Returns the host of EXTRA_REFERRER when that extra is a Uri; a missing referrer, or one of
     * any other type, yields null.
     */
    private String getReferrer(Intent intent) {
        if (intent == null) {
            return null;
        }

        String host = null;
        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            Object referrer = extras.get(Intent.EXTRA_REFERRER);
            if (referrer instanceof Uri) {
                host = ((Uri) referrer).getHost();
            }
        }
        return host;
    }

    private boolean isIntentContainArticleInfo(Intent intent) {
        // True only when an ARTICLE_ID extra exists and is a non-empty string.
        return intent.getExtras() != null && intent.hasExtra("ARTICLE_ID")
                && !TextUtils.isEmpty(intent.getStringExtra("ARTICLE_ID"));
    }

    /**
     * Returns true in two cases: the "opencustomschemeapp" authority, which goes to the web view
     * helper, and any other non-empty authority it does not recognise, which is opened as an
     * article ID. The four login and logout authorities call the listener but return false. A URI
     * with a different scheme returns false after campaign tracking.
     */
    private boolean openCustomScheme(Intent intent, String referrer, DeepLinkListener deepLinkListener) {
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }

        // Runs for every URI-bearing intent, before the scheme check; openDeepLinkHost passes the
        // same URI again when this method returns false.
        firebaseCampaignParametersStorage.proceedDynamicLink(data, referrer);

        String authority = data.getAuthority();
        if (activity.getString(R.string.custom_scheme).equals(data.getScheme())) {

            if ("opencustomschemeapp".equalsIgnoreCase(authority)) {
                WebViewUtils.commonProcessUrl(activity, data.toString(), true);
                deepLinkListener.updateLinkStatus(4);
                return true;
            }

            // OIDC login and logout callbacks
            if ("loginSuccess".equals(authority)) {
                deepLinkListener.handleOIDCSuccessLogin(data);
            } else if ("logout".equals(authority)) {
                deepLinkListener.handleOIDCSuccessLogout();
            } else if ("user-logout".equals(authority)) {
                deepLinkListener.onLogout(data);
            } else if ("login".equals(authority)) {
                deepLinkListener.onLogin();
            } else if (!TextUtils.isEmpty(authority)) {
                deepLinkListener.onOpenArticle(authority, true);
                deepLinkListener.updateLinkStatus(4);
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the URI host against three resource strings. The article host, and the cmd host with
     * an article path, need the last segment to pass openArticle. The edition host, and the cmd
     * host with an edition path, open the last segment as an edition with no format check.
     */
    private boolean openDeepLinkHost(Intent intent, String referrer, DeepLinkListener deepLinkListener) {
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }

        firebaseCampaignParametersStorage.proceedDynamicLink(data, referrer);

        String host = data.getHost();
        String path = data.getLastPathSegment();

        if (activity.getString(R.string.deep_link_host).equals(host)) {
            return openArticle(deepLinkListener, path);
        }

        if (activity.getString(R.string.edition_link_host).equals(host)) {
            deepLinkListener.onOpenEdition(path);
            return true;
        }

        if (activity.getString(R.string.cmd_deep_link_host).equals(host)) {
            List<String> pathSegments = data.getPathSegments();
            // Checks for a whole segment anywhere in the path, and "article" wins when both are
            // present. For /article/123456789012 the article branch runs.
            if (pathSegments.contains("article")) {
                return openArticle(deepLinkListener, path);
            } else if (pathSegments.contains("edition")) {
                deepLinkListener.onOpenEdition(path);
                return true;
            }
        }
        return false;
    }

    private static boolean openArticle(DeepLinkListener deepLinkListener, String path) {
        // Kotlin Regex.matches needs the whole segment to match, so only exactly twelve digits
        // pass. "123456789012" opens; "a123456789012" and "12345678901" return false and let the
        // caller fall through.
        Regex pattern = new Regex("([0-9]{12})$");
        if (!TextUtils.isEmpty(path) && pattern.matches(path)) {
            deepLinkListener.onOpenArticle(path, true);
            deepLinkListener.updateLinkStatus(4);
            return true;
        }
        return false;
    }
}
