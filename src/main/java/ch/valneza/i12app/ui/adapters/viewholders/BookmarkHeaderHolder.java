/*
 * Holds the bookmark list header: a clickable square showing the bookmark count, two labels, and a
 * container for the "more" action. get() reuses a holder already stored in the view's tag, so the
 * constructor runs once per view. The constructor binds views through ButterKnife, applies
 * typefaces and sizes, then branches on device type. Phones get vertical container margins and
 * label margins. Tablets get horizontal margins, larger label text and a hidden more container.
 * updateView fills in the count and wires the click and more actions to the presenter.
 */
package ch.valneza.i12app.ui.adapters.viewholders;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.valneza.i12app.R;
import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;
import ch.valneza.i12app.ui.components.MoreActionComponent;
import ch.valneza.i12app.utils.TypefaceUtils;
import ch.valneza.i12app.utils.UIUtils;

public class BookmarkHeaderHolder extends RecyclerView.ViewHolder {

    /**
     * Used for both the top and bottom container margins, on phones only.
     */
    private static final int TOP_AND_BOTTOM_MARGIN_IN_DP = 16;
    /**
     * Left and right container margins for tablets, converted to pixels in
     * setupViewHolderForTablet.
     */
    public static final int RIGHT_STORY_MARGIN_IN_DP_TABLET = 36;
    public static final int LEFT_STORY_MARGIN_IN_DP_TABLET = 36;
    /**
     * Applied only on tablets; phones keep the label size from the layout.
     */
    private static final int BOOKMARK_TITLE_TEXT_SIZE = 23;
    private static final int BOOKMARK_COUNT_TEXT_SIZE_FOR_PHONE = 40;
    private static final int BOOKMARK_COUNT_TEXT_SIZE_FOR_TABLET = 51;
    private static final int NUMBER_BOTTOM_PADDING_FOR_PHONE = 8;
    private static final int NUMBER_BOTTOM_PADDING_FOR_TABLET = 14;

    /**
     * Margin in pixels above the top label and below the bottom label on phones; set from outside.
     */
    public static int RED_NUMBER_SQUARE_TOP_BOTTOM_MARGIN;
    /**
     * Created once in the constructor; every updateView call gives it the current presenter.
     */
    private MoreActionComponent moreActionComponent;

    @BindView(R.id.ssl_rl_redSquare)
    public RelativeLayout container;
    @BindView(R.id.ssl_tv_topLabel)
    public TextView bookmarks;
    @BindView(R.id.ssl_tv_bottomLabel)
    public TextView bottomTitle;
    @BindView(R.id.ssl_tv_storyNumber)
    public TextView bookmarkCount;
    @BindView(R.id.bhlMoreImageContainer)
    public View moreImageContainer;

    private BookmarkHeaderHolder(View v, boolean isTablet) {
        super(v);
        // Must run before any field below is used, since binding assigns the view fields.
        ButterKnife.bind(this, v);


        // Starts with the phone values. Example: on a tablet the count becomes 51dp text with 14dp
        // of bottom padding instead of 40dp and 8dp.
        int numberOfBookmarksSize = BOOKMARK_COUNT_TEXT_SIZE_FOR_PHONE;
        int bottomPadding = NUMBER_BOTTOM_PADDING_FOR_PHONE;
        if (isTablet) {
            numberOfBookmarksSize = BOOKMARK_COUNT_TEXT_SIZE_FOR_TABLET;
            bottomPadding = NUMBER_BOTTOM_PADDING_FOR_TABLET;
        }

        TypefaceUtils typefaceUtils = TypefaceUtils.getInstance();
        bookmarkCount.setTextSize(COMPLEX_UNIT_DIP, numberOfBookmarksSize);
        bookmarkCount.setTypeface(typefaceUtils.getRobotoBold());
        bookmarks.setTypeface(typefaceUtils.getJostRegular());
        bottomTitle.setTypeface(typefaceUtils.getJostRegular());
        bookmarks.setVisibility(View.VISIBLE);


        // setPadding takes pixels, so the dp value is converted first.
        bookmarkCount.setPadding(0, 0, 0, UIUtils.convertDpToPixel(bottomPadding));

        // Storing the holder in the tag lets get() return this instance for the same view later.
        v.setTag(this);

        container.setClickable(true);

        if (!isTablet) {
            setupViewHolderForPhone();
        } else {
            setupViewHolderForTablet();
        }

        moreActionComponent = new MoreActionComponent();
        moreActionComponent.init(moreImageContainer);

        // The more component is still initialized on tablets; it is only hidden.
        if (isTablet) {
            moreImageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * isTablet matters only when a new holder is built; a cached holder keeps the mode it was
     * created with.
     */
    public static BookmarkHeaderHolder get(View v, boolean isTablet) {
        if (v.getTag() instanceof BookmarkHeaderHolder) {
            return (BookmarkHeaderHolder) v.getTag();
        }

        return new BookmarkHeaderHolder(v, isTablet);
    }

    private void setupViewHolderForTablet() {
        // Clears the horizontal padding but keeps the existing vertical padding.
        itemView.setPadding(0, itemView.getPaddingTop(), 0, itemView.getPaddingBottom());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();

        bookmarks.setTextSize(COMPLEX_UNIT_DIP, BOOKMARK_TITLE_TEXT_SIZE);
        bottomTitle.setTextSize(COMPLEX_UNIT_DIP, BOOKMARK_TITLE_TEXT_SIZE);
        int rightMarginPx = UIUtils.convertDpToPixel(RIGHT_STORY_MARGIN_IN_DP_TABLET);

        // Only the left and right margins change; the top and bottom margins from the layout are
        // kept.
        layoutParams.setMargins(UIUtils.convertDpToPixel(LEFT_STORY_MARGIN_IN_DP_TABLET), layoutParams.topMargin,
                rightMarginPx, layoutParams.bottomMargin);

        container.setLayoutParams(layoutParams);
    }

    private void setupViewHolderForPhone() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();

        // Reads the static margin at construction time, so it must be set beforehand; if it was
        // never assigned it is 0 and the labels get no margin.
        setTopOrBottomMarginForTextView(bottomTitle, false);
        setTopOrBottomMarginForTextView(bookmarks, true);

        int topBottomMarginForContainerInPx = UIUtils.convertDpToPixel(TOP_AND_BOTTOM_MARGIN_IN_DP);

        layoutParams.setMargins(0, topBottomMarginForContainerInPx, 0, topBottomMarginForContainerInPx);

        container.setLayoutParams(layoutParams);
    }

    private void setTopOrBottomMarginForTextView(TextView textView, boolean isTopMargin) {
        RelativeLayout.LayoutParams paramsTextView = (RelativeLayout.LayoutParams) textView.getLayoutParams();

        // Example: with isTopMargin true and a static margin of 20px, the margins become (0, 20,
        // 0, 0); with false they become (0, 0, 0, 20).
        paramsTextView.setMargins(
                0,
                (isTopMargin ? RED_NUMBER_SQUARE_TOP_BOTTOM_MARGIN : 0),
                0,
                (isTopMargin ? 0 : RED_NUMBER_SQUARE_TOP_BOTTOM_MARGIN)
        );

        textView.setLayoutParams(paramsTextView);
    }

    public void updateView(final BookmarksViewPresenter
                                   bookmarksPresenter) {
        // The count is shown as a plain decimal string.
        bookmarkCount.setText(String.valueOf(bookmarksPresenter.getBookmarksSize()));

        // Each call replaces the previous click listener, so rebinding switches the target to the
        // new presenter.
        container.setOnClickListener(v -> bookmarksPresenter.openMenu());

        moreActionComponent.setPresenter(bookmarksPresenter);
    }
}
