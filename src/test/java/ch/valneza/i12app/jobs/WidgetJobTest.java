package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment;
import ch.valneza.i12app.ui.widget.ListWidgetProvider;
import ch.valneza.i12app.ui.widget.ListWidgetService;

/**
 * The home-screen widget, added after the first start, shows the live edition's stories with their times;
 * its refresh button reloads them; tapping a row opens the running app on that story.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest extends StubServerTest {
    @Test
    public void widgetShowsTheLiveEditionRefreshesAndOpensAStory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppStartTest.settle(main.get().getWindow().getDecorView());

        // The launcher binds the widget and calls the provider's onUpdate; the load ends in the data-update broadcast.
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(ListWidgetProvider.class, R.layout.widget_view);
        int mark = server.requests().size();
        JobScreens.idle(30);
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_top_refresh_button).getVisibility());
        assertTrue(server.requests().subList(mark, server.requests().size()).toString().contains("GET /api/edition/101"));

        // The list host reads the rows from the service's factory, as RemoteViewsAdapter does.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(ListWidgetService.class)
                .onGetViewFactory(new Intent(app, ListWidgetService.class));
        factory.onCreate();
        factory.onDataSetChanged();
        assertEquals(4, factory.getCount());
        ListView list = widget.findViewById(R.id.widget_list);
        list.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return factory.getCount(); }
            @Override public Object getItem(int position) { return null; }
            @Override public long getItemId(int position) { return factory.getItemId(position); }
            @Override public View getView(int position, View convertView, ViewGroup parent) {
                RemoteViews row = factory.getViewAt(position);
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD); // as the host marks collection rows
                return row.apply(app, parent);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        assertEquals(Arrays.asList("City council backs new tram line", "The vote passed after a long debate about costs and routes.", "06.05.2024"),
                JobScreens.texts(list.getChildAt(0)));

        // Refresh: the button's broadcast rebuilds the widget and loads the edition again.
        mark = server.requests().size();
        widget.findViewById(R.id.widget_top_refresh_button).performClick();
        JobScreens.idle(30);
        assertTrue(server.requests().subList(mark, server.requests().size()).toString().contains("GET /api/edition/101"));

        // A row tap: the template intent with the row's fill-in reaches the running (singleTask) MainActivity.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("s1001", open.getStringExtra("ARTICLE_ID"));
        main.newIntent(open);
        JobScreens.idle(10);
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag(Navigator.DETAILS_FRAGMENT_TAG) != null);
        assertEquals("s1001", UnityStoryDetailsContainerFragment.Companion.getFeeds().get(0).id);
    }
}
