package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.widget.ListWidgetProvider;
import ch.valneza.i12app.ui.widget.ListWidgetService;

/**
 * The home-screen widget placed twice before the app is first opened: both wait for the editions, and they fill once
 * the app's first start has loaded them.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetBeforeFirstStartJobTest extends StubServerTest {
    @Test
    public void widgetsAddedBeforeTheFirstStartFillOnceTheAppHasItsEditions() throws Exception {
        // Two widgets on the home screen before the app is first opened: both wait for the editions.
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).createWidget(ListWidgetProvider.class, R.layout.widget_view);
        shadowOf(manager).createWidget(ListWidgetProvider.class, R.layout.widget_view);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppStartTest.settle(main.get().getWindow().getDecorView());
        JobScreens.idle(30);

        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(ListWidgetService.class)
                .onGetViewFactory(new Intent(app, ListWidgetService.class));
        factory.onCreate();
        factory.onDataSetChanged();
        assertEquals(4, factory.getCount());
    }
}
