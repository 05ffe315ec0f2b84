/*
 * Supplies the rows of the widget list. On each data-change notice it copies the current feed
 * elements and image map from the widget data loading manager. Each row then shows a feed's title,
 * lead, square image or a placeholder colour, and a relative time. It also carries a click fill-in
 * with the article id. Row count and ids follow the list index.
 */
package ch.valneza.i12app.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.Nullable;

import ch.valneza.i12app.R;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.misc.helpers.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementation of App Widget when last data set of article will loaded
 */
public class ListWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Starts empty, so getCount is 0 until the first onDataSetChanged. Later updates replace the
     * reference instead of copying the list.
     */
    List<Feed> mCollection = new ArrayList<>();
    /**
     * Keyed by each feed's pictureSquare value; a missing key shows the placeholder colour.
     */
    HashMap<String, Bitmap> widgetImages = new HashMap<>();
    private Context mContext;

    public ListWidgetRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
    }

    private void setAdapterParams(@Nullable FeedElements feedElements, @Nullable HashMap<String, Bitmap> widgetImages) {
        // Null arguments keep the previous list or image map instead of clearing them.
        if (feedElements != null && feedElements.elements != null) {
            mCollection = feedElements.elements;
        }

        if (widgetImages != null) {
            this.widgetImages = widgetImages;
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {
        L.e("notfi data set changed");
        // When the combined edition data is null, only the image map can change.
        setAdapterParams(ListWidgetProvider.getWidgetDataLoadingManager().getCombinedEditionData() != null ? ListWidgetProvider.getWidgetDataLoadingManager().getCombinedEditionData().feedElements : null, ListWidgetProvider.getWidgetDataLoadingManager().getWidgetImages());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        return mCollection.size();
    }

    @Override
    public RemoteViews getViewAt(final int position) {
        RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.widget_view_item);
        Feed feed = mCollection.get(position);
        Intent intent = new Intent();
        // This extra is merged into the provider's mutable click template, so the opened activity
        // receives this row's legacyId.
        intent.putExtra("ARTICLE_ID", feed.legacyId);
        rv.setOnClickFillInIntent(R.id.widget_holder, intent);

        // Title and lead are parsed as HTML, so their tags become styled text.
        rv.setTextViewText(R.id.widget_title, Html.fromHtml(feed.title));
        rv.setTextViewText(R.id.widget_lead, Html.fromHtml(feed.lead));
        if (widgetImages.containsKey(feed.pictureSquare)) {
            rv.setImageViewBitmap(R.id.widget_image, widgetImages.get(feed.pictureSquare));
        } else {
            rv.setImageViewResource(R.id.widget_image, R.color.placeholder_color);
        }

        // timeStampUpdatedAt holds seconds, and 1000L turns it into milliseconds as a long. For
        // example, 90 becomes 90,000.
        String date = WidgetTimeUtils.getTime(mContext, feed.timeStampUpdatedAt * 1000L);
        rv.setTextViewText(R.id.widget_date, date);


        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the system use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions while hasStableIds reports true, so a row keeps its id only while it
        // keeps its index.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
