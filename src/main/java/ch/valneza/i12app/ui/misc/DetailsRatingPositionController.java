/*
 * Tracks a rating element's vertical offset on a details page and raises a flag once per page when
 * scrolling brings that offset into view. setRateTopOffset turns a parsed offset into pixels using
 * screen density, and the scroll listener compares it with the bottom edge of the visible area.
 * onPageDetach resets the offset, flag, feed and element so the next page starts from scratch.
 */
package ch.valneza.i12app.ui.misc;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.RatingElement;
import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.ui.views.custom.OnScrollListener;
import ch.valneza.i12app.utils.CommonUtils;

/**
 * Class for manupultate with Feed rating and current position of rate element on screen.
 */
public class DetailsRatingPositionController {

    private boolean isEventSent;
    /**
     * A value of -1 means no offset is known yet; the listener ignores any value not above zero.
     */
    private int rateTopOffset = -1;

    OnScrollListener onScrollListener  = new OnScrollListener() {
        @Override
        public void onScrollChanged(final int l, final int t, int oldL, int oldT, int webViewHeight) {
            // The bottom edge of the visible area is scroll top plus view height: offset 1500, t
            // 800 and height 900 gives 1500 < 1700, so the flag is set and stays set until
            // onPageDetach.
            if (rateTopOffset > 0 && rateTopOffset < t + webViewHeight && !isEventSent) {
                isEventSent = true;
            }
        }
    };

    private Feed currentFeed;
    private RatingElement ratingElement;

    private StatisticsManager statisticsManager;

    public DetailsRatingPositionController(StatisticsManager statisticsManager) {
        this.statisticsManager = statisticsManager;
    }

    public void onPageDetach() {
        isEventSent = false;
        rateTopOffset = -1;
        currentFeed = null;
        ratingElement = null;

    }

    public void setCurrentRateParameters(Feed currentFeed, RatingElement ratingElement) {
        this.currentFeed = currentFeed;
        this.ratingElement = ratingElement;

    }

    public OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public void setRateTopOffset(final String topOffset) {
        int rateTopOffset = CommonUtils.parseHeightToInt(topOffset);
        // -1 from the parser is treated as unparseable, and the earlier offset is kept.
        if (rateTopOffset == -1) {
            return;
        }
        // Density scaling turns the parsed value into pixels, e.g. 500 at density 3.0 becomes
        // 1500; the cast drops any fraction.
        this.rateTopOffset = (int) (rateTopOffset * TwelveAppApplication.get().getResources().getDisplayMetrics().density);
    }

}
