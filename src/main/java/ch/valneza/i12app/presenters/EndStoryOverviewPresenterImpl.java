/*
 * Runs the screen shown after a story ends, with a live bookmark count and a countdown to the next
 * edition. Menu and bookmark actions become navigator calls, while reload and next-edition actions
 * become posts on the default EventBus. resume registers this object as a bookmark listener,
 * pushes the current count and starts the countdown. pause cancels the countdown and unregisters,
 * so the two calls must be paired. setView and setCurrentStory must run before resume, because
 * startTimer reads both the view and currentStory.nextEdition.
 */
package ch.valneza.i12app.presenters;

import android.os.CountDownTimer;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.BookmarkUpdateListener;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.misc.events.OnOverviewReloadEvent;
import ch.valneza.i12app.misc.events.OpenNextEditionEvent;
import ch.valneza.i12app.presenters.interfaces.EndStoryOverviewPresenter;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.views.interfaces.EndStoryOverviewView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class EndStoryOverviewPresenterImpl implements EndStoryOverviewPresenter, BookmarkUpdateListener {
    /**
     * Converts between the seconds held in nextEdition and the milliseconds used by
     * System.currentTimeMillis and CountDownTimer; it is also the tick interval.
     */
    public static final long MILLIS_IN_SEC = 1000L;

    private EndStoryOverviewView view;
    private Navigator navigator;
    private BookmarksManager bookmarksManager;
    private EventBus bus;
    private CountDownTimer countDownTimer;

    private Edition currentStory;
    private Edition nextStory;

    @Inject
    public EndStoryOverviewPresenterImpl(Navigator navigator,
                                         BookmarksManager bookmarksManager) {
        this.navigator = navigator;
        this.bookmarksManager = bookmarksManager;

        this.bus = EventBus.getDefault();
    }

    @Override
    public void resume() {
        // update bookmarks count
        bookmarksManager.addBookmarkUpdateListener(this);
        updateBookmarksCount();

        startTimer();
    }

    @Override
    public void pause() {
        cancelTimer();
        bookmarksManager.removeBookmarkUpdateListener(this);
    }

    @Override
    public void setView(EndStoryOverviewView endStoryOverviewView) {
        this.view = endStoryOverviewView;
    }

    @Override
    public void openMenu() {
        navigator.showMenuViewFragment();
    }

    @Override
    public void openBookmarks() {
        navigator.showBookmarkViewFragment();
    }

    @Override
    public void reloadFeeds() {
        bus.post(new OnOverviewReloadEvent());
    }

    @Override
    public void openNextEdition() {
        // Posts the edition last passed to setNextStory, which is null if setNextStory was never
        // called.
        bus.post(new OpenNextEditionEvent(nextStory));
    }

    @Override
    public void setNextStory(Edition nextStory) {
        this.nextStory = nextStory;
        view.setPrevEdition(nextStory);
    }

    @Override
    public void setCurrentStory(Edition currentStory) {
        this.currentStory = currentStory;
    }

    @Override
    public void updateBookmarksCount() {
        view.setBookmarksCount(bookmarksManager.getBookmarksSize());
    }

    @Override
    public void onUpdateBookmark(Feed feed, int actionType) {
        updateBookmarksCount();
    }

    @Override
    public void onDeleteAll() {
        updateBookmarksCount();
    }

    private void startTimer() {
        // nextEdition is counted in seconds, so the current time is cut to whole seconds first;
        // e.g. nextEdition 1000 with the clock at 940500 ms gives (1000 - 940) * 1000 = 60000 ms.
        long millisInFuture = (currentStory.nextEdition - System.currentTimeMillis()/MILLIS_IN_SEC) * MILLIS_IN_SEC;
        view.setTimerVisible(millisInFuture > 0);
        // When the next edition is already in the past, the timer is hidden and no countdown
        // starts.
        if (millisInFuture < 0) return;

        // Drops any earlier countdown so that two resume calls in a row do not leave two timers
        // updating the view.
        cancelTimer();

        countDownTimer = new CountDownTimer(millisInFuture, MILLIS_IN_SEC) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Fires about once a second with the remaining milliseconds, which the view turns
                // into its own display.
                view.updateTimer(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                view.setTimerVisible(false);
                finishCountDownTimer();
            }
        };

        countDownTimer.start();
    }

    private void finishCountDownTimer() {
    }

    private void cancelTimer() {
        // Nulling the field lets pause and startTimer call this repeatedly without acting on a
        // stale timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
