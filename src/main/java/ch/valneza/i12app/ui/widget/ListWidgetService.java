package ch.valneza.i12app.ui.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Implementation of App Widget when last data set of article will loaded
 */
public class ListWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Creates a new factory on each call, built on the application context.
        return new ListWidgetRemoteViewsFactory(getApplicationContext(), intent);
    }
}
