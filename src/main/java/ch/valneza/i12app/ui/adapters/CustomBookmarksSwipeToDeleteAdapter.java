/*
 * Paged RecyclerView adapter for bookmarked articles. On phones, position 0 is a header row filled
 * by the presenter, and all other positions are shifted down by one; tablets have no header. Each
 * bookmark row shows an image, the title, the first author when present, and a lead. The lead's
 * line limit is whatever remains of a five-line budget after the measured title lines and the
 * author line. Text is measured using the stored screen width minus a static horizontal-space
 * value, and both are recomputed in the constructor and handleConfigurationChanged.
 */
package ch.valneza.i12app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ch.valneza.i12app.R;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;
import ch.valneza.i12app.services.db.BookmarksDBEntity;
import ch.valneza.i12app.ui.adapters.viewholders.BookmarkHeaderHolder;
import ch.valneza.i12app.ui.adapters.viewholders.BookmarkHolder;
import ch.valneza.i12app.ui.misc.glide.ImageUtils;
import ch.valneza.i12app.ui.recyclerviewadditions.HeaderPagedListAdapter;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.StringUtils;
import ch.valneza.i12app.utils.UIUtils;

public class CustomBookmarksSwipeToDeleteAdapter extends HeaderPagedListAdapter<BookmarksDBEntity, RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER_VIEW = 0;
    private static final int TYPE_BOOKMARK_VIEW = 1;
    public static final int MAX_LINES = 5;
    /**
     * This field is static, so every instance shares it; the last constructor call or
     * configuration change decides the value for all instances.
     */
    public static int TITLE_LEFT_RIGHT_SPACE_PX;

    private Context mContext;
    private int width;

    private BookmarksViewPresenter bookmarksPresenter;

    private static final DiffUtil.ItemCallback<BookmarksDBEntity> diffCallback = new DiffUtil.ItemCallback<BookmarksDBEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull BookmarksDBEntity oldItem,
                                       @NonNull BookmarksDBEntity newItem) {

            // Items are matched by feed id. An old item with a null id never matches, so DiffUtil
            // treats it as removed and reinserted.
            return oldItem.getFeedId() == null ? false : oldItem.getFeedId().equals(newItem.getFeedId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BookmarksDBEntity oldItem,
                                          @NonNull BookmarksDBEntity newItem) {

            // Content equality depends entirely on BookmarksDBEntity.equals.
            return oldItem.equals(newItem);
        }
    };

    public CustomBookmarksSwipeToDeleteAdapter(Context context, BookmarksViewPresenter bookmarksPresenter) {
        super(diffCallback);
        this.mContext = context;
        this.bookmarksPresenter = bookmarksPresenter;
        this.width = UIUtils.getScreenSize().x;
        // This static margin on BookmarkHeaderHolder is set before any holder is created, since
        // the header holder is shared by the whole class.
        BookmarkHeaderHolder.RED_NUMBER_SQUARE_TOP_BOTTOM_MARGIN = (int) mContext.getResources().getDimension(R.dimen.bookmark_red_square_top_bottom_margin);
        TITLE_LEFT_RIGHT_SPACE_PX = calculateTitleLeftRightSpace();
    }


    /**
     * This method does not rebind any rows, so rows already bound keep their old lead line limits
     * until they are bound again.
     */
    public void handleConfigurationChanged(int width) {
        this.width = width;
        TITLE_LEFT_RIGHT_SPACE_PX = calculateTitleLeftRightSpace();
    }

    @Override
    public int getItemViewType(int position) {
        // The header type is chosen only for position 0, and only when the UI is not in tablet
        // mode.
        return !isTabletUI() && position == 0 ? TYPE_HEADER_VIEW : TYPE_BOOKMARK_VIEW;
    }

    private boolean isTabletUI() {
        return AndroidUtils.isTabletUI();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_HEADER_VIEW) {
            final View viewItem = LayoutInflater.from(mContext).inflate(R.layout.bookmarks_header_layout, parent, false);
            viewHolder = BookmarkHeaderHolder.get(viewItem, false);
        } else {
            final View viewItem = LayoutInflater.from(mContext).inflate(R.layout.bookmarks_item_layout, parent, false);
            viewHolder = BookmarkHolder.get(viewItem);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BookmarkHolder) {
            bindBookmarkHolder((BookmarkHolder) holder, position);
        } else if (holder instanceof BookmarkHeaderHolder) {
            bindHeader((BookmarkHeaderHolder) holder);
        }

    }

    /**
     * Converts an adapter position to a list index. For example, on a phone position 3 maps to
     * item 2, while on a tablet it maps to item 3.
     */
    public BookmarksDBEntity getCurrentItem(int position) {
        return getItem(position - getHeaderCounts());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + getHeaderCounts();
    }

    @Override
    public int getHeaderOffset() {
        return getHeaderCounts();
    }

    private int getHeaderCounts() {
        return isTabletUI() ? 0 : 1;
    }

    @Override
    public void itemsCountValueChanged() {
        bookmarksPresenter.updateBookmarksCount();
    }

    private void bindBookmarkHolder(final BookmarkHolder holder, int position) {

        final BookmarksDBEntity bookmarkDBEntity = getCurrentItem(position);

        // getItem may return null, for example for a placeholder not yet loaded, so binding stops
        // and the row is left as it is.
        if (bookmarkDBEntity == null) {
            return;
        }

        final Feed feed = bookmarkDBEntity.feed;

        if (feed == null) {
            return;
        }

        ImageUtils.INSTANCE.loadArticleCrop(
                holder.bookmarkImage,
                feed.pictureSquare,
                feed.pictureColor == null ? "#AAAAAA" : feed.pictureColor,
                feed.focusPoint);

        holder.bookmarkTitle.setText(feed.title);

        boolean hasAuthor = feed.authors != null && !feed.authors.isEmpty() && !TextUtils.isEmpty(feed.authors.get(0).name);

        if (hasAuthor) {
            holder.bookmarkAuthor.setText(feed.authors.get(0).name);
            holder.bookmarkAuthor.setVisibility(View.VISIBLE);
        } else {
            holder.bookmarkAuthor.setVisibility(View.GONE);
        }

        // An empty lead becomes an empty string; otherwise the HTML is rendered and trailing
        // whitespace is trimmed.
        final CharSequence lead = Strings.isNotEmpty(feed.lead) ? StringUtils.trimTrailingWhitespace(Html.fromHtml(feed.lead)) : "";
        // Example: a title measuring 2 lines with an author leaves 5 - 2 - 1 = 2 lead lines. A
        // 4-line title with an author leaves 0, so the lead is hidden.
        int numOfLines = getLineCount(Strings.checkNull(feed.title), holder.bookmarkTitle.getPaint(), width - TITLE_LEFT_RIGHT_SPACE_PX);
        int leadConstraints = MAX_LINES - numOfLines;
        if (hasAuthor) {
            leadConstraints -= 1;
        }
        if (leadConstraints <= 0) {
            holder.bookmarkLead.setVisibility(View.GONE);
        } else {
            holder.bookmarkLead.setVisibility(View.VISIBLE);
            holder.bookmarkLead.setMaxLines(leadConstraints);
            holder.bookmarkLead.setText(lead);
        }

        setReadStory(holder, bookmarksPresenter.isReadStory(feed));
    }

    @SuppressWarnings("deprecation")
    private int getLineCount(String workingText, TextPaint paint, int width) {

        // Lays out the text at the given width to count lines, using a spacing multiplier of 1, 1
        // extra pixel of spacing and no font padding.
        StaticLayout layout = new StaticLayout(workingText, paint, width,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 1.0F, false);
        return layout.getLineCount();
    }

    private void setReadStory(BookmarkHolder holder, boolean isReadStory) {
        // Read stories use the half-transparent color for author, lead and title.
        final int colorId = isReadStory ? R.color.halfTransparentBlackColor : R.color.black;
        int color = ContextCompat.getColor(mContext, colorId);
        holder.bookmarkAuthor.setTextColor(color);
        holder.bookmarkLead.setTextColor(color);
        holder.bookmarkTitle.setTextColor(color);
    }

    private void bindHeader(BookmarkHeaderHolder holder) {
        holder.updateView(bookmarksPresenter);
    }

    private int calculateTitleLeftRightSpace() {
        Resources resources = mContext.getResources();
        final float squareSize = resources.getDimension(R.dimen.square_size);
        final float textMargin = resources.getDimension(R.dimen.bookmark_text_left_margin);
        final float bigSpacing = resources.getDimension(R.dimen.big_spacing);

        // The phone value is the square image plus two big spacings plus the text margin. Tablets
        // also add two 36dp icons converted to pixels, the start and end margins, and a second
        // square size.
        float value = squareSize + bigSpacing + textMargin + bigSpacing;

        if (isTabletUI()) {
            float closeIcon = 36;
            float startMargin = resources.getDimension(R.dimen.bookmark_articles_left_margin);
            float endMargin = resources.getDimension(R.dimen.bookmark_articles_right_margin);
            value += (float) UIUtils.convertDpToPixel(closeIcon) + UIUtils.convertDpToPixel(closeIcon) + startMargin + endMargin + squareSize;
        }

        return (int) value;
    }

}
