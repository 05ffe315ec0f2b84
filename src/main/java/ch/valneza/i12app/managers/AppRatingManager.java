/*
 * Shows a server-configured rate-this-app dialog when a matching app event occurs. loadConfig
 * fetches the rating config over the network into appRating. showPromptFromEvent shows the dialog
 * if that config lists the event; it is called directly or from onEvent when a details screen
 * closes. Each dialog answer is posted back to the same endpoint, and the reply becomes the next
 * config. An opt-out flag in the RateThisApp preferences blocks loading and prompting, and
 * onDestroy must be called to undo the EventBus registration made in the constructor.
 */
package ch.valneza.i12app.managers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import ch.valneza.i12app.R;
import ch.valneza.i12app.entities.AppRating;
import ch.valneza.i12app.misc.OnNextSubscriber;
import ch.valneza.i12app.misc.events.OnDetailsScreenClose;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.AdsUtils;
import ch.valneza.i12app.utils.PaywallUtils;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.unity.di.ActivityScope;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@ActivityScope
public class AppRatingManager {
    private static final String KEY_OPT_OUT = "rta_opt_out";
    private static final String RESPONSE_RATE = "rate";
    private static final String RESPONSE_REMIND = "remind";
    private static final String RESPONSE_DECLINE = "decline";
    private static final String BASE_URL = "http://appratings.example/?";
    public static final String EVENT_STORY_EXIT = "story_exit";
    private static final String PREF_NAME = "RateThisApp";

    private final Activity context;
    private Repository commonRepository;
    private RxUtil rxUtil;
    private EventBus eventBus;
    private SharedPreferences ratingPreferences;

    private boolean isOptOut;
    private AppRating appRating = null;

    @Inject
    public AppRatingManager(Activity context, Repository commonRepository, RxUtil rxUtil,
                            EventBus eventBus) {
        this.context = context;
        this.commonRepository = commonRepository;
        this.rxUtil = rxUtil;
        this.eventBus = eventBus;

        ratingPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Read once here; an opt-out written by the decline button is picked up by instances
        // created later.
        isOptOut = ratingPreferences.getBoolean(KEY_OPT_OUT, false);

        // Lets EventBus deliver OnDetailsScreenClose to onEvent until onDestroy unregisters this
        // manager.
        eventBus.register(this);
    }

    public void loadConfig() {
        if (!isOptOut) {
            loadAppRatingForUrl(getUrl(null));
        }
    }

    /**
     * Results arrive asynchronously. A null config is ignored, so the previous one is kept, and
     * errors are only logged, leaving appRating unchanged.
     */
    private void loadAppRatingForUrl(String url) {
        commonRepository.getAppRating(url)
                .compose(rxUtil.applyIoSchedulers())
                .subscribe(new OnNextSubscriber<AppRating>() {
                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                    }

                    @Override
                    public void onNext(AppRating appRating) {
                        if (appRating != null) {
                            AppRatingManager.this.appRating = appRating;
                        }
                    }
                });
    }

    public void showPromptFromEvent(String event, final Activity activity) {
        // Nothing is shown for a missing or finishing activity, or after an opt-out read at
        // construction.
        if (activity == null || activity.isFinishing() || isOptOut) {
            return;
        }

        // The config is used up once the dialog is shown, so one config prompts at most once. The
        // next prompt needs a new config from a dialog answer or from loadConfig.
        if (appRating != null && shouldShowPromptForEvent(event, appRating)) {
            activity.runOnUiThread(() -> showRateDialog(activity, appRating));
            appRating = null;
        }
    }

    private boolean shouldShowPromptForEvent(String event, AppRating appRating) {
        // Any missing level of the config gives false. The event must equal an entry's description
        // exactly; for example, "story_exit" matches only a description with that exact text.
        if (appRating != null && appRating.item != null && appRating.item.events != null) {
            for (AppRating.Event eventType : appRating.item.events) {
                if (eventType != null && eventType.description.equals(event)) {
                    return true;
                }
            }
        }

        return false;
    }

    private void postToServerWithResponse(String response) {
        // The answer goes out as the response query parameter and the reply replaces the config,
        // so the server decides whether to prompt again.
        String url = getUrl(response);
        loadAppRatingForUrl(url);
    }

    /**
     * With replay "rate" the query ends in "&bundleidentifier=ch.valneza.i12app&response=rate".
     * When replay is null, no response parameter is added.
     */
    private String getUrl(String replay) {
        StringBuilder builder = new StringBuilder(BASE_URL);
        builder.append("lang=").append(context.getString(R.string.pref_locale));
        builder.append("&UUID=").append(PaywallUtils.getUniquePsuedoID());
        builder.append("&platform=Android");
        builder.append("&deviceType=").append(context.getResources().getBoolean(R.bool.is_tablet) ? "tablet" : "phone");
        builder.append("&appversion=").append(AdsUtils.getVersionNumberAdParameter());
        builder.append("&bundleidentifier=").append("ch.valneza.i12app");

        if (replay != null) {
            builder.append("&response=").append(replay);
        }

        return builder.toString();
    }

    private void showRateDialog(final Context context, AppRating appRating) {
        // Rate opens the store and posts "rate". Remind, and a cancel by the back key or an
        // outside touch, both post "remind". Decline stores the opt-out before posting "decline".
        new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setTitle(appRating.item.alertUI.title)
                .setMessage(appRating.item.alertUI.text)
                .setPositiveButton(appRating.item.alertUI.rateText, (dialog, id) -> {
                    openGooglePlay(context);
                    postToServerWithResponse(RESPONSE_RATE);
                })
                .setNeutralButton(appRating.item.alertUI.remindText, (dialog, id) -> postToServerWithResponse(RESPONSE_REMIND))
                .setNegativeButton(appRating.item.alertUI.cancelText, (dialog, id) -> {
                    ratingPreferences.edit()
                            .putBoolean(KEY_OPT_OUT, true)
                            .apply();
                    postToServerWithResponse(RESPONSE_DECLINE);
                })
                .setOnCancelListener(dialog -> postToServerWithResponse(RESPONSE_REMIND))
                .show();
    }

    /**
     * EventBus calls this by its onEvent name for each OnDetailsScreenClose; the check uses the
     * story_exit event and the injected activity.
     */
    public void onEvent(OnDetailsScreenClose event) {
        showPromptFromEvent(EVENT_STORY_EXIT, context);
    }

    /**
     * Tries the market scheme first and falls back to the web store page when no app handles that
     * scheme.
     */
    private static void openGooglePlay(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "ch.valneza.i12app")));
        } catch (ActivityNotFoundException ANFE) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + "ch.valneza.i12app")));
        }
    }

    /**
     * Must pair with the register call in the constructor, or EventBus keeps a reference to this
     * manager and its activity.
     */
    public void onDestroy() {
        eventBus.unregister(this);
    }
}
