/*
 * Decides whether a URL about to load in a web view is handled by the app instead, and how.
 * commonProcessUrl is the entry point and tries, in order, mailto links, the external-link
 * authority, "openinbrowser" links, Play Store detail links and then non-http custom schemes; a
 * true result means the URL was dealt with here. Custom-scheme URLs go to handleDeepLink, become a
 * linked-article event on the EventBus, or are handed to the system as ACTION_VIEW. The class also
 * builds extra request headers and maps page URLs to tracking subcategories. It holds no state,
 * and every member is static.
 */
package ch.valneza.i12app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import ch.valneza.i12app.R;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.misc.events.OnLinkedArticleClickEvent;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.ui.views.custom.webviewClients.ITagiWebViewClientListener;

import de.greenrobot.event.EventBus;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class WebViewUtils {

    /**
     * Host that sends a custom-scheme URL into handleDeepLink instead of the article or system
     * branches.
     */
    public final static String OPEN_CUSTOM_SCHEME_HOST = "opencustomschemeapp";

    private final static String MAIL_TO = "mailto:";

    private final static String QUERY_SCHEME = "schemeAndroid";
    private final static String QUERY_MARKET_LINK = "marketLink";
    private final static String QUERY_MARKET_ID = "id";
    private final static String QUERY_PACKAGE = "package";

    private final static String ABOUT_SUB_PATH = "/#wasist12app";
    private final static String LEGAL_SUB_PATH = "/agb";
    private final static String DATENSCHUTZ_SUB_PATH = "/datenschutzerklaerung";


    public static boolean commonProcessUrl(final Context ctx, final String url, boolean added) {
        if (url == null) {
            return false;
        }
        if (url.startsWith(MAIL_TO) && added) {
            IntentUtils.handleMailToLink(ctx, url);
            return true;
        }
        // The URL is non-null here; the authority is "" on a parse error and may be null for
        // opaque URIs such as mailto, and neither matches.
        String authority = getAuthorityFromUrl(url);
        if (PaywallConfig.EXTERNAL_LINK.equals(authority)) {
            // True is returned even when the link has no "uri" parameter and nothing opens.
            handleExternalLink(ctx, url);
            return true;
        }

        if (isLinkShouldBeOpenedInBrowser(url)) {
            if(added) {
                ctx.startActivity(IntentUtils.getBrowserIntent(url));
                return true;
            }
        }

        // The || short-circuits, so the custom-scheme check only runs when no Play Store page was
        // opened. A store URL without an id gets false from both checks.
        return isMarketLink(ctx, url) || checkCustomUrlScheme(ctx, url);
    }

    private static boolean isLinkShouldBeOpenedInBrowser(String loadedUrl) {
        if (Strings.isNotEmpty(loadedUrl)) {
            // Plain substring match, so the marker counts anywhere in the URL, including the query
            // or fragment.
            return loadedUrl.contains("openinbrowser");
        } else {
            return false;
        }
    }

    private static boolean isMarketLink(Context context, String url) {
        // Only this exact https prefix is recognised. A store URL whose first query parameter is
        // not id does not match.
        if (url != null && url.startsWith("https://play.google.com/store/apps/details?id=")) {
            return isOpenAppToPlayStore(context, url);
        } else {
            return false;
        }
    }

    private static boolean isOpenAppToPlayStore(Context context, String url) {
        Uri uri = Uri.parse(url);
        final String appPackageName = uri.getQueryParameter(QUERY_MARKET_ID);

        if (Strings.isNotEmpty(appPackageName)) {
            IntentUtils.openPlayStoreForAppId(context, appPackageName);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns "" for null input or a syntax error (which is logged), otherwise the URI authority,
     * which may itself be null.
     */
    private static String getAuthorityFromUrl(String kioskHost) {
        String authority = "";
        if (kioskHost != null) {
            try {
                URI uri = new URI(kioskHost);
                authority = uri.getAuthority();
            } catch (URISyntaxException e) {
                Timber.e(e);
            }
        }

        return authority;
    }

    private static void handleExternalLink(Context ctx, String loadingUrl) {
        // The target address is carried in the "uri" query parameter of the loading URL.
        String uri = Uri.parse(loadingUrl).getQueryParameter("uri");
        if (uri != null) {
            Intent browserIntent = IntentUtils.getBrowserIntent(uri);
            ctx.startActivity(browserIntent);
        }
    }

    private static boolean checkCustomUrlScheme(final Context ctx, final String url) {
        // URLs whose lowercase form starts with http or file are left for the web view to load, so
        // the result is false.
        if (url.toLowerCase().startsWith("http")
                || url.toLowerCase().startsWith("https")
                || url.toLowerCase().startsWith("file")) {
            return false;
        }

        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            // Resource value; the check below is a substring match anywhere in the URL.
            String customScheme = ctx.getString(R.string.custom_scheme);
            if (OPEN_CUSTOM_SCHEME_HOST.equalsIgnoreCase(Strings.checkNull(host))) {
                handleDeepLink(ctx, url);
            } else if (url.contains(customScheme)) {
                OnLinkedArticleClickEvent event = new OnLinkedArticleClickEvent();
                // The URI host is taken as the article id; for example "<scheme>://12345" gives
                // "12345".
                event.artilceId = host;
                EventBus.getDefault().post(event);
            } else {
                // If no app can handle the scheme, startActivity throws and the catch below turns
                // that into false.
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            // Reached by all three branches, including a deep link that ends up opening nothing.
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * First tries to open an app by its scheme, then by its launch intent for the package. The
     * package can come from the marketLink's id parameter. The Play Store step at the end runs
     * whenever marketLink is present, whether or not an app was opened before it.
     */
    private static void handleDeepLink(Context ctx, String url) {
        Uri uri = Uri.parse(url);
        String schemeAndroid = uri.getQueryParameter(QUERY_SCHEME);
        String marketLink = uri.getQueryParameter(QUERY_MARKET_LINK);
        String packageStr = uri.getQueryParameter(QUERY_PACKAGE);

        if (!TextUtils.isEmpty(schemeAndroid) || !TextUtils.isEmpty(packageStr)) {

            if (TextUtils.isEmpty(packageStr) && !TextUtils.isEmpty(marketLink)) {
                Uri marketUri = Uri.parse(marketLink);
                packageStr = marketUri.getQueryParameter(QUERY_MARKET_ID);
            }

            if (!canOpenAppWithScheme(ctx, schemeAndroid)) {
                openAppWithPackageIfInstalled(ctx, packageStr);
            }
        }

        if (!TextUtils.isEmpty(marketLink)) {
            isOpenAppToPlayStore(ctx, marketLink);
        }
    }

    private static boolean canOpenAppWithScheme(Context ctx, String scheme) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(scheme)) {
            // Append the scheme separator if it is missing
            String finalScheme = scheme;
            if (!finalScheme.contains("://")) {
                finalScheme += "://";
            }
            intent.setData(Uri.parse(finalScheme));
            // The activity is started only when something resolves the intent; a blank scheme
            // never gets here and gives false.
            if (IntentUtils.canLaunchIntent(ctx, intent)) {
                ctx.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    private static void openAppWithPackageIfInstalled(Context ctx, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager packageManager = ctx.getPackageManager();
                // Null when the package is not installed or has no launcher entry.
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    ctx.startActivity(intent);
                }
            } catch (Throwable t) {
                Timber.e(t);
            }
        }
    }

    /**
     * Headers the app's own pages get with a web view load; a new map each call, for the caller to
     * add to.
     */
    public static Map<String, String> getCustomHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-app-platform", "android");
        return headers;
    }

    public static void handleOpenUrl(ITagiWebViewClientListener listener, String url) {
        listener.onOpenUrl(url);
    }

    /**
     * Substring checks on the whole URL, with ABOUT tested first, so a URL containing both paths
     * counts as ABOUT. A null url throws.
     */
    public static WebViewTrackingSubcategory getWebViewTrackingSubcategory(String url) {
        if (url.contains(ABOUT_SUB_PATH)) {
            return WebViewTrackingSubcategory.ABOUT;
        } else if (url.contains(LEGAL_SUB_PATH) || url.contains(DATENSCHUTZ_SUB_PATH)) {
            return WebViewTrackingSubcategory.LEGAL;

        }

        return WebViewTrackingSubcategory.UNKNOWN;
    }

    public enum WebViewTrackingSubcategory {
        ABOUT,
        LEGAL,
        UNKNOWN
    }


}
