/*
 * Starts external activities: feedback and log emails, notification settings, the browser, the
 * store and YouTube. For feedback, sendEmail fetches the bookmarks log file through a callback and
 * then calls sendMailWithAttachedFiles. That method finds mail apps with a mailto query and builds
 * one explicit multi-attachment send intent per app, shown in a chooser. Attached files are turned
 * into FileProvider content URIs on Android N and later, and plain file URIs before that.
 */
package ch.valneza.i12app.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;

import com.melrefen.Alvi;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IntentUtils {

    /**
     * This chooser title is shared by the feedback and log email methods.
     */
    private static String EMAIL_SEND_TITLE = "Sending email...";
    private static String EMAIL_SUBJECT = "12 App - Feedback";

    public static void sendEmail(Context context, final String sendFeedbackEmail) {
        sendEmail(context, sendFeedbackEmail, null);
    }

    public static void sendEmail(Context context, @Nullable final String sendFeedbackEmail, @Nullable String supportEmailBCC) {
        // The callback gets the log file or null, and the mail is composed either way. Device info
        // is gathered inside the callback, so it reflects the state at sending time.
        TwelveAppApplication.get().getAppComponent().provideBookmarksLogger().getLogFile(file -> {
            List<File> files = new ArrayList<>();
            if (file != null) {
                files.add(file);
            }
            sendMailWithAttachedFiles(context, files, sendFeedbackEmail, EMAIL_SUBJECT, DeviceInfoUtils.getShortDeviceInfo(), supportEmailBCC);
            return null;
        });
    }

    private static Intent getEmailToIntent() {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The mailto data alone sets no recipient, so callers add the address as an extra.
        emailIntent.setData(Uri.parse("mailto:"));
        return emailIntent;
    }

    public static void openPushSettingsScreen(Context context) {
        Intent intent = new Intent();
        // Android O and later use the public settings action and package extra. Older versions use
        // the action and extra strings written out by hand.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        context.startActivity(intent);
    }

    public static void sendMailWithAttachedFiles(@NotNull final Context activityContext, final List<File> filePaths, @Nullable final String sendFeedbackEmail,
                                                 final String subject, final String text, final String finalSupportEmailBCC) {

        ArrayList<Uri> filesUris = getFilesUris(activityContext, filePaths);
        // The SENDTO mailto intent is used only to find apps that handle email. The intents
        // actually launched are SEND_MULTIPLE, which carry attachments.
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto",sendFeedbackEmail, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        List<ResolveInfo> resolveInfos = activityContext.getPackageManager().queryIntentActivities(emailIntent, 0);

        // With no handler found, only a toast is shown and nothing is started.
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            Toast.makeText(activityContext, "No email apps found", Toast.LENGTH_LONG).show();
        } else {
            List<LabeledIntent> intents = new ArrayList<>();
            for (ResolveInfo info : resolveInfos) {
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                // Each intent targets one mail app explicitly, so the chooser lists only those
                // apps.
                intent.setComponent(new ComponentName(info.activityInfo.packageName,
                        info.activityInfo.name));
                intent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{sendFeedbackEmail});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                if (finalSupportEmailBCC != null) {
                    intent.putExtra(Intent.EXTRA_BCC,
                            new String[]{finalSupportEmailBCC});
                }
                // The stream extra is set only when there are attachments.
                if (!filesUris.isEmpty()) {
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesUris);
                }
                intents.add(new LabeledIntent(intent, info.activityInfo.packageName, info.loadLabel(activityContext.getPackageManager()), info.icon));
            }

            // The last intent becomes the chooser's main target and the rest are passed as initial
            // intents. With a single mail app the array is empty. The else branch guarantees at
            // least one entry, so remove never fails here.
            Intent chooserIntent = Intent.createChooser(intents.remove(intents.size() - 1), EMAIL_SEND_TITLE);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new LabeledIntent[intents.size()]));
            activityContext.startActivity(chooserIntent);
        }
    }

    @NotNull
    private static ArrayList<Uri> getFilesUris(@NotNull Context activityContext, List<File> filePaths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : filePaths) {
            Uri fileUri;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".provider", which must match a declared
                // FileProvider whose paths include the file. Otherwise getUriForFile throws
                // IllegalArgumentException.
                fileUri = FileProvider.getUriForFile(activityContext, activityContext.getPackageName() + ".provider", file);
            } else {
                fileUri = Uri.fromFile(file);
            }
            uris.add(fileUri);
        }
        return uris;
    }

    public static void sendEmailWithAlviFile(Context context) {
        final Intent emailIntent = IntentUtils.getEmailToIntent();
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Events logs in attachments");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, EMAIL_SUBJECT);
        // Attaches the single URI built from the path that Alvi.getInstance() returns for
        // "Firebase".
        emailIntent.putExtra(Intent.EXTRA_STREAM, getFilesUris(context, Collections.singletonList(new File(Alvi.getInstance().getPathToLogFile("Firebase")))).get(0));
        // Grants read access so the receiving app can open the content URI.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(emailIntent, EMAIL_SEND_TITLE));
    }

    public static void sendAppLogsToEmail(Context context, File file) {
        final Intent emailIntent = IntentUtils.getEmailToIntent();
        emailIntent.putExtra(Intent.EXTRA_TEXT, "App logs in attachments");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " v.4.3.11 applogs");
        // The recipient is fixed, unlike the feedback path where the caller supplies it.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "log@agency.example" });
        emailIntent.putExtra(Intent.EXTRA_STREAM, getFilesUris(context, Collections.singletonList(file)).get(0));
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(emailIntent, "Sending email..."));
    }

    public static void handleMailToLink(Context ctx, String mailAddress) {
        // Strings that do not start with "mailto:" are ignored.
        if (mailAddress.startsWith("mailto:")) {
            ctx.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(mailAddress)));
        }
    }

    public static Intent getBrowserIntent(String url) {
        // Only builds the intent; the caller decides whether and how to start it.
        return new Intent (Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static void openAppRating(Context context) {
        String appPackageName = context.getPackageName(); //same as app id
        IntentUtils.openPlayStoreForAppId(context, appPackageName);
    }

    public static void startBrowserIntent(Context context, String url) {
        Intent i = new Intent();
        i.setData(Uri.parse(url));
        i.setAction(Intent.ACTION_VIEW);
        // Nothing catches ActivityNotFoundException here, so it propagates when no app can open
        // the URL.
        context.startActivity(i);
    }

    public static void openPlayStoreForAppId(Context context, String uri) {
        try {
            // Tries the store app's market scheme first. If no activity handles it, opens the
            // store web page instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + uri)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + uri)));
        }
    }

    /**
     * Falls back to the web page of the video when no app handles the YouTube scheme.
     */
    public static void startYoutubeIntent(Context context, String videoId) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
        }
    }

    public static boolean canLaunchIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Returns true when at least one activity resolves the intent, so callers can check before
        // calling startActivity.
        return !packageManager.queryIntentActivities(intent, 0).isEmpty();
    }
}
