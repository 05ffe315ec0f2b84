/*
 * Runs the intro animation overlay. startAnimation arms a five-second one-shot Timer that hides
 * the overlay, and startLoadImages gives the preview list to the view and loads each image at
 * screen size. Each finished load raises a shared counter and updates the progress bar. Once every
 * image has loaded, the timeout is cancelled and a CountDownTimer steps back through the pages
 * every 250 ms before the overlay is hidden through the navigator. Work from the image callbacks
 * and the Timer thread is posted to the main looper before it touches the view or the flag.
 */
package ch.valneza.i12app.presenters;

import android.graphics.Point;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.misc.glide.ImageUtils;
import ch.valneza.i12app.ui.views.interfaces.IntroAnimationView;
import ch.valneza.i12app.utils.UIUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class IntroAnimationViewPresenterImpl implements IntroAnimationViewPresenter {
    private static final long MAX_PREVIEW_IMAGE_LOADING_TIME_MS = 5000;
    private static final long TIME_CHANGE_PAGE_MS = 250;
    /**
     * Counts up as images finish loading, then serves as the page index counting down during the
     * image cycle.
     */
    private int countDownloadedImages = 0;
    private int imagesCount;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private Navigator navigator;
    private IntroAnimationView introAnimationView;
    /**
     * Set once the overlay is being hidden, so that a load finishing afterwards does not start the
     * image cycle.
     */
    private boolean isCancelAnimation = false;
    private CountDownTimer changeImagesTimer;

    @Inject
    public IntroAnimationViewPresenterImpl(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        cancelAllTimers();
    }

    @Override
    public void startAnimation() {
        startTimer();

    }

    @Override
    public void startLoadImages(ArrayList<Feed> imagesUrls) {

        introAnimationView.setImagesURL(imagesUrls);
        loadStoryPreviewImages(imagesUrls);

    }

    @Override
    public void setDateString(String date) {

        introAnimationView.setDateString(date);

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setView(IntroAnimationView introAnimationView) {

        this.introAnimationView = introAnimationView;

    }


    public void stopAnimation() {
        // Posted to the main thread because the TimerTask calls this from the Timer's own
        // background thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            isCancelAnimation = true;
            navigator.hideIntroAnimationView();
        });

    }

    private void startTimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                stopAnimation();
            }
        };
        mTimer.schedule(mTimerTask, MAX_PREVIEW_IMAGE_LOADING_TIME_MS);
    }

    //region load images
    private void loadStoryPreviewImages(ArrayList<Feed> imageUrls) {
        // With no images nothing loads, and the five-second timer alone ends the intro.
        if (imageUrls == null || imageUrls.isEmpty()) return;
        imagesCount = imageUrls.size();
        Point displaySize = UIUtils.getScreenSize();

        ImageUtils utils = ImageUtils.INSTANCE;
        for (Feed item : imageUrls) {

            utils.loadImageAsBitmapInto(item.getImageUrl(), displaySize.x, displaySize.y, () -> {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Runs on the main thread, so the counter is only changed there.
                    updateProgressBar(++countDownloadedImages);

                    // The equality holds once per batch, e.g. on the third callback when three
                    // images were requested.
                    if (countDownloadedImages == imagesCount) {
                        onLoadedImages(imagesCount);
                    }
                });
                return null;
            });
        }
    }

    private void updateProgressBar(final int counter) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Multiplies before dividing, so the last image gives exactly 100.
            int progress = counter * 100 / imagesCount;
            introAnimationView.onUpdateProgressBar(progress);
        });
    }

    private void onLoadedImages(final int count) {
        // Stops the five-second timeout because loading finished in time.
        cancelTimer();
        new Handler(Looper.getMainLooper()).post(() -> {
                if (isCancelAnimation) return;
                introAnimationView.onCompleteImagesLoad(count);
               showAnimateImages();
            });
    }

    //endregion
    private void showAnimateImages() {
        // Allows one 250 ms step per image plus one; with 4 images the timer runs 1250 ms and its
        // ticks show pages 3, 2, 1 and 0.
        startChangeImagesTimer((countDownloadedImages + 1) * TIME_CHANGE_PAGE_MS);
    }

    private void startChangeImagesTimer(long timerTime) {
        cancelChangeImagesTimer();
        changeImagesTimer = new CountDownTimer(timerTime, TIME_CHANGE_PAGE_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops at page 0 so that extra ticks cannot drive the index below zero.
                if (countDownloadedImages == 0) return;
                introAnimationView.onChangePage(--countDownloadedImages);
            }

            @Override
            public void onFinish() {
                // Hides the overlay after the last page has been shown.
                stopAnimation();
            }
        };
        changeImagesTimer.start();
    }

    private void cancelTimer() {
        if (mTimerTask != null)
            mTimerTask.cancel();
        // Cancelling the Timer also ends its thread, and the next startTimer creates a new Timer.
        if (mTimer != null)
            mTimer.cancel();
    }

    private void cancelChangeImagesTimer() {
        if (changeImagesTimer != null) {
            changeImagesTimer.cancel();
            changeImagesTimer = null;
        }
    }

    private void cancelAllTimers() {
        L.e("cancel all timers");
        cancelTimer();
        cancelChangeImagesTimer();
    }
}
