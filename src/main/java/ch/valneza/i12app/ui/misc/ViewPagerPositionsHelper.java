/*
 * Maps ViewPager page indexes to pages for two layouts. Phones show menu, feeds and bookmarks at
 * 0, 1 and 2, while tablets have no menu page and show feeds and bookmarks at 0 and 1. Every query
 * branches on the isTablet flag given at construction.
 */
package ch.valneza.i12app.ui.misc;

public class ViewPagerPositionsHelper {
    public static final int MENU_POSITION = 0;
    public static final int FEEDS_POSITION = 1;
    public static final int BOOKMARKS_POSITION = 2;

    public static final int TABLET_FEEDS_POSITION = 0;
    public static final int TABLET_BOOKMARKS_POSITION = 1;

    private static int NUMBER_PAGES_TABLET = 2;
    private static int NUMBER_PAGES_PHONE = 3;
    public boolean isTablet;

    public ViewPagerPositionsHelper(boolean isTablet) {
        this.isTablet = isTablet;
    }

    public boolean isFeedsPosition(int position) {
        if (isTablet)
            return position == TABLET_FEEDS_POSITION;
        else
            return position == FEEDS_POSITION;
    }

    public boolean isMenuPosition(int position) {
        // No tablet index is a menu page, so even 0 returns false here.
        if (isTablet)
            return false;
        else
            return position == MENU_POSITION;
    }

    public boolean isBookmarksPosition(int position) {
        if (isTablet)
            return position == TABLET_BOOKMARKS_POSITION;
        else
            return position == BOOKMARKS_POSITION;
    }

    public int getBookmarksPosition() {
        return isTablet ? TABLET_BOOKMARKS_POSITION : BOOKMARKS_POSITION;
    }

    public int getFeedsPosition() {
        return isTablet ? TABLET_FEEDS_POSITION : FEEDS_POSITION;
    }

    /**
     * Returns the total page count, 2 on tablet and 3 on phone, not a count of feed pages.
     */
    public int getNumberOfFeeds() {
        if (isTablet) {
            return NUMBER_PAGES_TABLET;
        } else {
            return NUMBER_PAGES_PHONE;
        }
    }

    public int getMenuPosition() {
        return MENU_POSITION;
    }
}
