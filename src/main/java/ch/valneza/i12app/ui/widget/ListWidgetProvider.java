/*
 * Runs a home-screen list widget. A refresh broadcast or a system update rebuilds the widget in a
 * loading state and asks the widget data loading manager to load the live feed. A data-update
 * broadcast rebuilds it again, makes the list reload its rows, and swaps the progress bars for the
 * refresh button. buildWidgetList wires the refresh button to a REFRESH_ACTION broadcast and sets
 * a click template that each row fills in. It also binds the list to ListWidgetService. onReceive
 * tells the two custom actions apart by their action strings.
 */
package ch.valneza.i12app.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.fcm.FCMUtils;
import ch.valneza.i12app.managers.LocalNotificationManager;
import ch.valneza.i12app.managers.WidgetDataLoadingManager;
import ch.valneza.i12app.misc.helpers.L;

/**
 * Implementation of App Widget functionality.
 */
public class ListWidgetProvider extends AppWidgetProvider {
    public static final String REFRESH_ACTION = "ch.valneza.i12app.ui.widget.ListWidgetProvider.REFRESH_ACTION";
    public static final String WIDGET_DATA_UPDATE = "ch.valneza.i12app.ui.widget.ListWidgetProvider.WIDGET_DATA_UPDATE";

    /**
     * The rebuild comes first, so the widget shows its loading state before the feed load is
     * requested.
     */
    static void updateAppWidget(Context context, int[] appWidgetIds) {
        buildWidgetList(context, appWidgetIds);
        ((TwelveAppApplication) context.getApplicationContext()).getAppComponent().getWidgetDataLoadingManager().loadLiveFeed();

    }

    public static RemoteViews buildWidgetList(Context context, int[] appWidgetIds) {
        // Construct the RemoteViews object
        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_view);

        // Each rebuild starts in the loading state: top progress bar shown, refresh button hidden.
        // onWidgetDataUpdate switches them back.
        widget.setViewVisibility(R.id.widget_top_bar_progressBar, View.VISIBLE);
        widget.setViewVisibility(R.id.widget_top_refresh_button, View.GONE);

        // FLAG_IMMUTABLE exists only from API 23, hence the version check. FLAG_UPDATE_CURRENT
        // reuses the single broadcast PendingIntent for request code 0.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;

        widget.setOnClickPendingIntent(R.id.widget_top_refresh_button, PendingIntent.getBroadcast(context, 0, getRefreshIntent(context), flag));

        Intent intent = LocalNotificationManager.getOpenAppIntent(context, 3, "", "");

        // Here the basic configuration for the PendingIntent template. It's going to include #setOnClickFillInIntent of the factory using the intent passed as parameter of the broadcast.
        // Mutable: an immutable template drops the fill-in intent, and with it the row's ARTICLE_ID.
        PendingIntent clickPI = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_MUTABLE);

        widget.setPendingIntentTemplate(R.id.widget_list, clickPI);

        Intent rwvfServiceIntent = new Intent(context, ListWidgetService.class);
        // The system binds ListWidgetService with this intent, and the factory that service
        // returns builds the rows.
        widget.setRemoteAdapter(R.id.widget_list, rwvfServiceIntent);


        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(appWidgetIds, widget);
        return widget;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName widget = new ComponentName(context, ListWidgetProvider.class);
        // Both branches act on the ids of every placed instance of this provider, so one refresh
        // updates all of them.
        if (intent.getAction().equals(REFRESH_ACTION)) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            onUpdate(context, manager, AppWidgetManager.getInstance(context).getAppWidgetIds(widget));
        } else if (intent.getAction().equals(WIDGET_DATA_UPDATE)) {
            onWidgetDataUpdate(AppWidgetManager.getInstance(context).getAppWidgetIds(widget));
        }
        // The superclass runs after the custom branches and passes the system update broadcast on
        // to onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // With null or empty ids nothing is rebuilt and no feed load is requested.
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            updateAppWidget(context, appWidgetIds);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    private static void onWidgetDataUpdate(int[] appWidgetIds) {
        // The context comes from a static field on FCMUtils, so that field must be set before this
        // runs, or building the RemoteViews fails.
        Context context = FCMUtils.context;
        RemoteViews widget = buildWidgetList(context, appWidgetIds);
        L.e("on widget data update");

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // This makes the system call onDataSetChanged on the factory, which copies in the latest
        // feed elements and images.
        manager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list);

        // buildWidgetList has already pushed the loading state, so these changes take effect only
        // through the second updateAppWidget call below.
        widget.setViewVisibility(R.id.widget_progress_bar, View.GONE);
        widget.setViewVisibility(R.id.widget_top_bar_progressBar, View.GONE);
        widget.setViewVisibility(R.id.widget_top_refresh_button, View.VISIBLE);

        manager.updateAppWidget(appWidgetIds, widget);
    }

    public static Intent getRefreshIntent(Context context) {
        return getIntentForAction(context, REFRESH_ACTION);
    }

    public static Intent getUpdateIntent(Context context) {
        return getIntentForAction(context, WIDGET_DATA_UPDATE);
    }

    /**
     * The explicit component sends the broadcast to this provider, and the action selects the
     * branch in onReceive.
     */
    private static Intent getIntentForAction(Context context, String action) {
        Intent intent = new Intent(context, ListWidgetProvider.class);
        intent.setAction(action);
        return intent;
    }

    /**
     * Static access point the row factory uses to reach the shared manager through the application
     * component.
     */
    public static WidgetDataLoadingManager getWidgetDataLoadingManager() {
        return TwelveAppApplication.get().getAppComponent().getWidgetDataLoadingManager();
    }

}
