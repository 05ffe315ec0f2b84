/*
 * Drives read-aloud of articles from speaker buttons, keeping button icons, spinners, analytics
 * and the screen wake lock in step with TTSManager. Views register through initView and
 * setViewFeedPair, which tag each button with its feed. A tap reaches onTTSPressed, which starts,
 * pauses or resumes speech for the tagged feed and stores it as currentFeed. TTSManager reports
 * back through the callback installed at construction, and that callback updates the matching
 * buttons on the main thread. Pausing the activity, a feed change or onStop(feed) halts speech.
 */
package ch.valneza.i12app.features.tts;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ch.valneza.i12app.R;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.controller.BaseStateController;
import ch.valneza.i12app.misc.controller.MainActivityStateController;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.PaywallUtils;
import ch.valneza.unity.di.ActivityScope;
import ch.valneza.unity.domain.usecases.app.tts.DownloadTTSLangDialogConfig;
import ch.valneza.unity.domain.usecases.app.tts.TTSCallback;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unity.sdk.model.data.UnityArticle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

@ActivityScope
public class TTSController {

    /**
     * Pairs each registered speaker image with its spinner through weak references. WeakReference
     * keys compare by identity, so registering the same view twice adds a second entry.
     * setUIForFeed drops the entries whose image is gone.
     */
    Map<WeakReference<ImageView>, WeakReference<ProgressBar>> ttsImages = new HashMap<>();

    private TTSManager ttsManager;
    private UnityLoadedFeeds unityLoadedFeeds;
    private Feed currentFeed;
    private Activity activity;
    /**
     * One length is shared by all views: the latest initView or setArticleLength value is sent
     * with every analytics event.
     */
    private Integer articleLength;
    private DialogHelper dialogHelper;
    private TTSAnalytics ttsAnalytics;

    @Inject
    TTSController(Activity activity, TTSAnalytics ttsAnalytics, DialogHelper dialogHelper,
                  MainActivityStateController mainActivityStateController, TTSManager ttsManager,
                  UnityLoadedFeeds unityLoadedFeeds) {
        this.activity = activity;
        this.ttsAnalytics = ttsAnalytics;
        this.dialogHelper = dialogHelper;
        this.ttsManager = ttsManager;
        this.unityLoadedFeeds = unityLoadedFeeds;

        // The callback is installed here, so it exists before any tap can call initTTS or
        // startTTS.
        initTextToSpeech(activity);
        // Leaving the activity stops any ongoing speech; resuming does not restart it.
        mainActivityStateController.addActivityStateListener(new BaseStateController.ActivityStateListener() {
            @Override
            public void onPause() {
                TTSController.this.stop();
            }

            @Override
            public void onResume() {

            }
        });

    }

    public void initView(View tts, Integer articleLength) {
        ImageView imageView = tts.findViewById(R.id.tlTTSImage);
        ProgressBar progressBar = tts.findViewById(R.id.tlTTSProgressBar);
        imageView.setOnClickListener(this::onTTSPressed);
        this.articleLength = articleLength;
        ttsImages.put(new WeakReference<>(imageView), new WeakReference<>(progressBar));
    }

    public void setArticleLength(Integer length) {
        this.articleLength = length;
    }

    public void setViewFeedPair(View tts, Feed feed) {
        // The tag links a button to its feed and is read back by onTTSPressed and setUIForFeed.
        tts.findViewById(R.id.tlTTSImage).setTag(feed);

        // Shows the filled icon only when speech is running and this feed is the current one;
        // otherwise shows the outline icon.
        if (ttsManager.isPlaying() && currentFeed != null && currentFeed.id.equals(feed.id)) {
            setUIForFeed(feed, R.drawable.ic_speaker_red_full);

        } else {
            setUIForFeed(feed, R.drawable.ic_speaker_red);
        }
    }

    private void initTextToSpeech(Activity activity) {
        ttsManager.setTTSCallback(new TTSCallback() {
            @Nullable
            @Override
            public DownloadTTSLangDialogConfig getDownloadTTSLangDialogConfig() {
                String appName = activity.getString(R.string.app_name);
                String errorMessage = activity.getString(R.string.ErrorTTSLanguageNotAvailable);
                String cancelText = activity.getString(R.string.Cancel);
                String downloadText = activity.getString(R.string.Download);
                return new DownloadTTSLangDialogConfig(activity, appName, errorMessage, cancelText, downloadText);
            }

            @Override
            public void onInitSuccess() {
                Timber.d("onInitSuccess ");

                if (currentFeed != null) {

                    // After a first-time initialisation, speech starts here for whichever feed
                    // onTTSPressed stored as current.
                    UnityArticle article = (UnityArticle) unityLoadedFeeds.getDetailsArticles().get(currentFeed.id);

                    ttsAnalytics.play(currentFeed, articleLength);
                    ttsManager.startTTS(article);
                }
            }

            @Override
            public void onInitFail() {
                Timber.d("onInitFail ");
                // Restores the outline icon and hides the spinner that onTTSPressed showed.
                setUIForFeed(currentFeed, R.drawable.ic_speaker_red);
            }

            @Override
            public void onStart() {
                // Posted to the main looper, so the view and wake-lock updates run there whatever
                // thread the callback uses.
                new Handler(Looper.getMainLooper()).post(() -> {
                    setUIForFeed(currentFeed, R.drawable.ic_speaker_red_full);
                    updateWakeLock(true);
                });
            }

            @Override
            public void onStop() {
                // Records completion and stops the speaker if it is still playing, then resets the
                // icon and releases the wake lock.
                ttsAnalytics.complete(currentFeed, articleLength);
                TTSController.this.stop();
                new Handler(Looper.getMainLooper()).post(() -> {
                    setUIForFeed(currentFeed, R.drawable.ic_speaker_red);
                    updateWakeLock(false);
                });
            }

            @Override
            public void onPause() {
                new Handler(Looper.getMainLooper()).post(() -> {
                    setUIForFeed(currentFeed, R.drawable.ic_speaker_red);
                    updateWakeLock(false);
                });
            }

            @Override
            public void onError() {
                dialogHelper.showDialogWithText(activity.getString(R.string.ErrorTTSServiceNotWorking));
                // Reuses onStop, so an error is also recorded as a completion event.
                onStop();
            }

            @Override
            public void onAudioFocusLoss() {
                // Stops rather than pauses; a later tap on the same feed then goes to resumeTTS,
                // because currentFeed is unchanged.
                if (ttsManager != null && ttsManager.isPlaying()) {
                    ttsManager.stopTTS();
                }
            }

            void updateWakeLock(boolean lock) {
                AndroidUtils.updateWakeLock(activity, lock);
            }
        });
    }

    void onTTSPressed(View ttsView) {
        L.d("on tts pressed " + ttsManager.isPlaying());
        Feed feed = (Feed) ttsView.getTag();

        // The access check comes first, so blocked users get the dialog even on a button with no
        // feed tag.
        if (!PaywallUtils.isUserCouldViewStories()) {
            dialogHelper.showDialogWithText(activity.getString(R.string.ErrorTTSNotAvailable));
            return;
        }

        if (feed == null) {
            return;
        }

        // Without loaded article details there is nothing to read, so the tap is ignored.
        UnityArticle article = (UnityArticle) unityLoadedFeeds.getDetailsArticles().get(feed.id);

        if (article == null) {
            return;
        }

        ProgressBar progressBar = null;

        // Finds the spinner paired with the tapped view; if the view was never registered or its
        // spinner was collected, progressBar stays null.
        for (Map.Entry<WeakReference<ImageView>, WeakReference<ProgressBar>> pair : new HashMap<>(ttsImages).entrySet()) {

            if (ttsView.equals(pair.getKey().get())) {
                progressBar = pair.getValue().get();
                break;
            }
        }


        // If this is the same feed as before, the tap toggles between pause and resume instead of
        // restarting.
        if (currentFeed != null && currentFeed.id.equals(feed.id)) {

            if (ttsManager.isPlaying()) {

                ttsAnalytics.stop(feed, articleLength);
                ttsManager.pauseTTS();

            } else {

                ttsAnalytics.play(feed, articleLength);
                ttsManager.resumeTTS(article);

            }

        } else {

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            // The button stays hidden behind the spinner until onStart, onPause, onStop or
            // onInitFail restores it through setUIForFeed.
            ttsView.setVisibility(View.GONE);

            // On first use playback is deferred: onInitSuccess reads currentFeed, which is set
            // just below, and starts speech then.
            if(!ttsManager.isInitialised()){
                ttsManager.initTTS();
            }else {
                ttsAnalytics.play(feed, articleLength);
                ttsManager.startTTS(article);
            }

            currentFeed = feed;
        }
    }

    public void onCurrentFeedChanged(Feed feed) {
        L.d("set current feed " + feed);

        // Example: a change to another object with the current feed's id returns early and keeps
        // speech going, while a different id stops it.
        if (isFeedCurrent(feed, currentFeed)) {
            return;
        }

        currentFeed = feed;
        stopSpeaker();
    }

    private boolean isFeedCurrent(Feed feed1, Feed feed2) {
        // Returns false if either feed is null, so a null feed never matches.
        return feed2 != null && feed1 != null && feed2.id.equals(feed1.id);
    }

    private void stopSpeaker() {
        if (ttsManager.isPlaying()) {
            ttsManager.stopTTS();
        }
    }

    public void onStop(Feed feed) {
        if (isFeedCurrent(feed, currentFeed)) {
            stopSpeaker();
        }
    }

    public void stop() {
        stopSpeaker();
    }

    /**
     * A null feed matches nothing, so such a call only prunes dead entries.
     */
    public void setUIForFeed(Feed feed, int resource) {
        // The removal runs over a copy, because removing from a HashMap while iterating its own
        // entries would throw ConcurrentModificationException.
        for (Map.Entry<WeakReference<ImageView>, WeakReference<ProgressBar>> pair : new HashMap<>(ttsImages).entrySet()) {
            if (pair.getKey().get() == null) {
                ttsImages.remove(pair.getKey());
            }
        }

        for (Map.Entry<WeakReference<ImageView>, WeakReference<ProgressBar>> pair : ttsImages.entrySet()) {
            ImageView ttsImage = pair.getKey().get();
            ProgressBar progressBar = pair.getValue().get();

            // Updates every registered button tagged with a feed of the same id, so several views
            // of one article stay in step.
            if (ttsImage != null && isFeedCurrent(feed, (Feed) ttsImage.getTag())) {
                ttsImage.setVisibility(View.VISIBLE);
                ttsImage.setImageResource(resource);

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

}
