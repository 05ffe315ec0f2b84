/*
 * Schedules IMA ad breaks for each playlist item against content time and runs them through the ad
 * controller. On each playlist item event it clears pending state and queues the item's unplayed
 * breaks. Fixed offsets are resolved at once, and percentage offsets wait until the content
 * duration is known. The queue is driven by canPlayContent and advance, and by a background
 * thread. Every 500 ms that thread posts a check to the handler that loads a break within 10 s of
 * its offset, plays it once its offset is reached, and rebuilds the queue after a seek. The flags
 * adPlaying (break loaded) and adRunning (ad started), cleared by complete, error and skip events,
 * stop a second break from being loaded or started on top of the first.
 */
package com.longtailvideo.jwplayer.ads;

import android.os.Handler;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.longtailvideo.jwplayer.core.events.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.progress.ContentTimeProvider;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.Advertising;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.ads.AdvertisingException;
import com.longtailvideo.jwplayer.media.ads.VMAPAdvertising;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * This synchronizes ads from multiple sources according to the time in the content video and will manage the
 * execution of the ads as a sequence
 */
public class PlaylistAdScheduler implements AdScheduler, AdvertisingEvents.OnAdCompleteListener, AdvertisingEvents
        .OnAdErrorListener, VideoPlayerEvents.OnPlaylistItemListener, AdvertisingEvents.OnAdSkippedListener {
    private static final String TAG = "o";
    private final AdController adController;
    private AdvertisingBase advertising;
    /**
     * Set by setSchedule; until then prepareBreaks does nothing.
     */
    private boolean scheduleReady;
    private List playlist;
    private final ContentProgressProvider progressProvider;
    private final ContentTimeProvider timeSource;
    /**
     * Whether cue points for the pending breaks have been sent to the controller; cleared when
     * retimed percentage breaks join the queue.
     */
    private boolean progressSynced;
    /**
     * Set when playNextAd starts an ad; cleared by advance and by complete, error and skip events.
     */
    private boolean adRunning;
    private final EventDispatcher adEventBus;
    private final EventDispatcher playlistEventBus;
    /**
     * Set when startBreak loads a break, which stops startBreak from loading another until it is
     * cleared.
     */
    private boolean adPlaying;
    private boolean postRollPlayed;
    private ScheduledAd currentAd;
    /**
     * Blocks playNextAd after an error until startBreak loads the next break.
     */
    private boolean adErrored;
    @SuppressWarnings("FieldCanBeLocal")
    private final float minChunk = 2.0f;
    /**
     * Breaks still to play, ordered by offset with the head next. The poll thread reads the queue
     * as well as the handler.
     */
    private Queue pendingAds = new ConcurrentLinkedQueue<>();
    /**
     * Breaks with percentage offsets, held until the content duration is known.
     */
    private List percentAds = new ArrayList<>();
    /**
     * Every break of the current item, kept sorted and guarded by its own lock; the poll rebuilds
     * pendingAds from it after a seek.
     */
    private ArrayList schedule = new ArrayList<>();
    /**
     * Content time in seconds at the previous poll, used to detect seeks.
     */
    private float lastContentTime = 0.0f;
    private ProgressPollThread pollThread;

    private final Handler handler;
    private AdBreakTracker breakTracker;

    @SuppressWarnings("unchecked")
    public PlaylistAdScheduler(AdController adController, ContentProgressProvider progressProvider,
                               ContentTimeProvider timeSource,
                               EventDispatcher<AdEventType> adEventBus,
                               EventDispatcher<PlaylistEventType> playlistEventBus, Handler handler,
                               AdBreakTracker breakTracker) {
        this.adController = adController;
        this.progressProvider = progressProvider;
        this.timeSource = timeSource;
        this.adEventBus = adEventBus;
        this.playlistEventBus = playlistEventBus;
        this.handler = handler;
        // Listens for playlist item, ad complete, ad error and ad skipped events; destroy()
        // removes the same four listeners.
        playlistEventBus.addListener(PlaylistEventType.PLAYLIST_ITEM,
                this);
        adEventBus.addListener(AdEventType.AD_COMPLETE, this);
        adEventBus.addListener(AdEventType.AD_ERROR, this);
        adEventBus.addListener(AdEventType.AD_SKIPPED, this);

        this.breakTracker = breakTracker;
    }

    @Override
    public final void setSchedule(AdvertisingBase advertising, List<PlaylistItem> playlist) {
        // Validate that we're not being given incompatible sources
        if (advertising instanceof VMAPAdvertising) {
            throw new AdvertisingException("VMAP Advertisements must be scheduled on the" +
                    " ImaPlaylistScheduler!");
        }
        if (playlist != null) {
            for (Object o : playlist) {
                PlaylistItem item = (PlaylistItem) o;
                if (item.getAdSchedule() != null) {
                    for (AdBreak ab : item.getAdSchedule()) {
                        // Every break of every item must come from IMA; otherwise this throws
                        // before anything is stored.
                        if (ab.getSource() != AdSource.IMA) {
                            throw new AdvertisingException("You are not allowed to mix regular VAST Ads and IMA" +
                                    " VAST Ads!");
                        }
                    }
                }
            }
        }
        this.advertising = advertising;
        this.playlist = playlist;
        scheduleReady = true;
    }

    private void prepareBreaks(int playlistIndex) {
        if (!scheduleReady) {
            return;
        }
        // Runs only when no breaks are pending. startPlaylistItem clears the queue first, so calls
        // from there always rebuild it.
        if (pendingAds.isEmpty()) {
            List newSchedule = new ArrayList<>();
            if (playlist != null) {
                PlaylistItem item = (PlaylistItem) playlist.get(playlistIndex);
                List<AdBreak> breaks = item.getAdSchedule();
                if (breaks != null) {
                    //Only add breaks which haven't been played already
                    List<AdBreak> freshBreaks = new ArrayList<>();
                    // Breaks that breakTracker already marks as played are left out, so revisiting
                    // an item does not replay them.
                    for (AdBreak brk : breaks) {
                        if (!breakTracker.isPlayed(brk)) {
                            freshBreaks.add(brk);
                        }
                    }
                    breaks = freshBreaks;
                }
                if (breaks == null || breaks.size() == 0) {
                    // An item with no unplayed breaks falls back to the global Advertising
                    // schedule, which is not filtered against breakTracker.
                    if (advertising instanceof Advertising) {
                        breaks = ((Advertising) advertising).getSchedule();
                    }
                }
                if (breaks != null) {
                    for (AdBreak e : breaks) {
                        ScheduledAd ad = new ScheduledAd(e);
                        String offs = ad.adBreak.getOffset();
                        // Percentage offsets can only be resolved once the content duration is known
                        if (offs != null && offs.contains("%"))
                        {
                            percentAds.add(ad);
                        } else {
                            // Fixed offsets are resolved against the current content duration
                            // right away.
                            ad.resolveOffset(timeSource.getDuration());
                            newSchedule.add(ad);
                        }
                    }
                }
            }
            Collections.sort(newSchedule);
            synchronized (schedule) {
                schedule.clear();
                schedule.addAll(newSchedule);
            }

            lastContentTime = 0;
            sortByOffset(schedule);

            // The queue is built from the sorted list, so its head is the earliest break.
            pendingAds = new ConcurrentLinkedQueue<>(newSchedule);
            ScheduledAd first = (ScheduledAd) pendingAds.peek();
            if (first != null) {
                // A preroll (offset -1) at the head is loaded at once, so it is ready before
                // content starts.
                if (first.offsetMs == -1) {
                    startBreak(first);
                }
            }
        }
    }

    /**
     * Loads the ad break so that it is ready to play
     */
    private synchronized void startBreak(ScheduledAd ad) {
        // Does nothing while another break is loaded, so repeated calls from the poll load the
        // break only once. Only the first tag of the break is used.
        if (!adPlaying) {
            adErrored = false;
            String url = (String) ad.adBreak.getTag().get(0);

            //Figure out the position
            AdPosition position;
            if (ad.offsetMs == -1) {
                position = AdPosition.PRE;
            } else if (ad.offsetMs == -2) {
                position = AdPosition.POST;
            } else {
                position = AdPosition.MID;
            }

            // Midroll offsets go out as whole seconds, truncated by integer division: 30500 ms
            // becomes "30". Pre- and postrolls pass the position's own string.
            String offset = position == AdPosition.MID ? Integer.toString((int) (float) ad.offsetMs / 1000) : position.toString();
            adController.loadAd(url, position, offset, ad.adBreak.getCustomParams());
            adPlaying = true;
        }
    }

    private synchronized void playNextAd() {
        // Blocked while an ad is running, or after an error until startBreak clears adErrored.
        if (!adRunning && !adErrored) {
            ScheduledAd adToRun = (ScheduledAd) pendingAds.peek();
            // When the next break has the same offset as the one just played, newAdBreak is false,
            // so the two are treated as one break. Otherwise it is true, including for the first
            // ad of an item.
            if (currentAd != null && adToRun != null && currentAd.offsetMs == adToRun.offsetMs) {
                adController.newAdBreak = false;
            } else {
                adController.newAdBreak = true;
            }
            // Every caller checks that the queue has a head before calling, since adToRun is
            // dereferenced here.
            breakTracker.markPlayed(adToRun.adBreak);
            adRunning = true;
            adController.playAd();
            // Pop the top
            currentAd = (ScheduledAd) pendingAds.poll();
        }
    }

    private void notifyPendingTimes() {
        List<Float> times = new ArrayList<>();
        for (Iterator it = pendingAds.iterator(); it.hasNext(); ) {
            ScheduledAd ad = (ScheduledAd) it.next();
            // Pre- and postrolls (negative offsets) get no cue point; a break at 90000 ms becomes
            // the cue point 90.0 s.
            if (ad.offsetMs >= 0) {
                times.add(ad.offsetMs / 1000f);
            }
        }
        adController.setCuePoints(times);
    }

    @Override
    public final boolean canPlayContent() {
        // Content is blocked from the start only while an ad is running; the checks below can also
        // block it.
        boolean canPlay = !adRunning;
        // If the content thread has delayed ads, then we flush them to the sequence
        if (!percentAds.isEmpty()) {
            // Percentage breaks are resolved here as soon as the duration is known.
            flushRetimedAds();
        }
        if (!pendingAds.isEmpty()) {
            //An ad is set to play. If we haven't started the progress updater thread, and we're preroll-ing
            if (pollThread == null && adPlaying) {
                //If this is a preroll
                if (((ScheduledAd) pendingAds.peek()).offsetMs == -1f) {
                    canPlay = false;
                }
            }
            //Need to update the list of schedule pts
            if (!progressSynced) {
                notifyPendingTimes();
                progressSynced = true;
            }
            // A preroll at the head of the queue starts here.
            if (((ScheduledAd) pendingAds.peek()).offsetMs == -1f) {
                playNextAd();
            }
        }
        //We've got stuff to poll for, let's start that thread
        if (!pendingAds.isEmpty() || !percentAds.isEmpty()) {
            // A thread is started only if work remains and no poll thread is alive.
            if (pollThread == null || !pollThread.isAlive()) {
                pollThread = new ProgressPollThread();
                pollThread.start();
            }
        }
        return canPlay;
    }

    @Override
    public final void advance() {
        // Both flags are cleared after an ad ends. If the new head is already due, it is loaded
        // and played at once, which chains breaks that share an offset.
        adRunning = false;
        adPlaying = false;
        if (shouldPlayNow()) {
            startBreak((ScheduledAd) pendingAds.peek());
            playNextAd();
        }
    }

    @Override
    public final void skipCurrentAd() {
        // Drops the head only when a break is loaded but not yet started.
        if (adPlaying && !adRunning) {
            pendingAds.poll();
        }
    }

    @Override
    public final void destroy() {
        // Remove all the listeners so we don't leak memory
        adEventBus.removeListener(AdEventType.AD_ERROR, this);
        adEventBus.removeListener(AdEventType.AD_COMPLETE, this);
        adEventBus.removeListener(AdEventType
                .AD_SKIPPED, this);
        playlistEventBus.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
        if (pollThread != null) {
            // Interrupting ends the poll's sleep, and the thread then leaves its loop.
            pollThread.interrupt();
            pollThread = null;
        }
    }

    private void flushRetimedAds() {
        long contentTime = timeSource.getDuration();
        // A duration of 0 or less means it is not yet known, and the percentage breaks keep
        // waiting.
        boolean adBreak = contentTime > 0;
        if (adBreak) {
            for (Object o : percentAds) {
                ScheduledAd ad = (ScheduledAd) o;
                ad.resolveOffset(contentTime);
            }
            //Merge the retimed percentage ads into the pending ads
            List pa = sortByOffset(new ArrayList(pendingAds));
            List ad = sortByOffset(percentAds);
            Queue adQueue = mergeQueues(pa, ad);
            pendingAds = adQueue;
            synchronized (schedule) {
                schedule.addAll(percentAds);
                Collections.sort(schedule);
            }
            percentAds.clear();
            // Cue points are resent on the next canPlayContent, because the queue now holds extra
            // breaks.
            progressSynced = false;
        }
    }

    private boolean hasUnplayedBreak() {
        boolean unplayed = false;
        synchronized (schedule) {
            for (Object e : schedule) {
                ScheduledAd ad = (ScheduledAd) e;
                // Lets the poll keep running while any scheduled break is unplayed, even with an
                // empty queue, so a seek back can refill it.
                if (!breakTracker.isPlayed(ad.adBreak)) {
                    unplayed = true;
                    break;
                }
            }
        }
        return unplayed;
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        startPlaylistItem(event.getIndex());
    }

    public final void startPlaylistItem(int index) {
        pendingAds.clear();
        percentAds.clear();
        postRollPlayed = false;
        adController.reset();
        // Other flags and the poll thread are reset only when this item has breaks or the client is IMA;
        // otherwise they carry over from the previous item.
        if ((playlist != null && ((PlaylistItem) playlist.get(index)).getAdSchedule() != null && ((PlaylistItem)
                playlist.get(index)).getAdSchedule().size() > 0) || (advertising != null && advertising.getClient() == AdSource.IMA)) {
            adRunning = false;
            adPlaying = false;
            scheduleReady = true;
            progressSynced = false;
            currentAd = null;
            if (pollThread != null) {
                pollThread.interrupt();
                pollThread = null;
            }
        }
        try {
            // An AdvertisingException here is printed and not rethrown, so the item still starts
            // without those breaks.
            prepareBreaks(index);
        } catch (AdvertisingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void playPostRoll() {
        if (scheduleReady) {
            if (!pendingAds.isEmpty()) {
                ScheduledAd ad = (ScheduledAd) pendingAds.peek();
                // Plays only when the queue head is a postroll (offset -2).
                if (ad != null && ad.offsetMs == -2) {
                    playNextAd();
                    postRollPlayed = true;
                }
            }
        }
    }

    @Override
    public final boolean hasPostRoll() {
        if (scheduleReady) {
            if (!pendingAds.isEmpty()) {
                boolean postroll = false;
                // Searches the whole queue, not just the head, for a postroll.
                for (Object o : pendingAds) {
                    ScheduledAd ad = (ScheduledAd) o;
                    if (ad.offsetMs == -2) {
                        postroll = true;
                        break;
                    }
                }
                return postroll;
            }
        }
        return false;
    }

    @Override
    public final boolean isPostRollPlayed() {
        return postRollPlayed;
    }

    /**
     * Check to see if an ad should be played now
     *
     * @return True if time has passed for the offset of the pending item, determined by the offset of the curent and
     * next items
     */
    public final boolean shouldPlayNow() {
        boolean shouldPlay = false;
        ScheduledAd ad = (ScheduledAd) pendingAds.peek();
        //If we're catching a postroll offset, we should always have the ad ready in this app
        if (currentAd != null) {
            // A postroll that follows a postroll is due at once.
            if (currentAd.offsetMs == -2 && ad != null && ad.offsetMs == -2) {
                shouldPlay = true;
                return true;
            }
        }
        if (ad != null) {
            // Allows a 250 ms lead: at position 29800 a break at 30000 is due, since 30050 >=
            // 30000. Postrolls are never due by time alone.
            if (timeSource.getPosition() + 250 >= ad.offsetMs &&
                    ad.offsetMs != -2) {
                shouldPlay = true;
            }
        }
        return shouldPlay;
    }

    @Override
    public final boolean canResumeContent() {
        boolean isClear = true;
        if (currentAd != null) {
            // If a postroll ad is in progress, there is no content to resume
            if (currentAd.offsetMs == -2) {
                return false;
            }
        }
        ScheduledAd adToRun = (ScheduledAd) pendingAds.peek();
        if (adToRun != null) {
            // A preroll waiting at the head keeps content from resuming.
            if (adToRun.offsetMs == -1) {
                isClear = false;
            }
        }
        return isClear;
    }

    @Override
    public final boolean isPreRollPlaying() {
        if (currentAd != null) {
            return currentAd.offsetMs == -1;
        }
        return false;
    }

    @Override
    public void onAdComplete(AdCompleteEvent event) {
        // Set a flag saying the ad is no longer running
        adRunning = false;
        adPlaying = false;
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        // Checked before the flags are cleared. A break that failed after loading but before
        // starting is dropped so it is not retried.
        boolean failedBeforePlay = adPlaying && !adRunning;
        // Set a flag saying the ad is no longer running
        adRunning = false;
        adPlaying = false;
        adErrored = true;
        if (failedBeforePlay) {
            if (!pendingAds.isEmpty()) {
                pendingAds.poll();
            }
        }
    }

    @Override
    public final void onCuePointsChanged(List<Float> cuePoints) {
    }

    @Override
    public void onAdSkipped(AdSkippedEvent event) {
        // A skip is handled exactly like completion.
        onAdComplete(new AdCompleteEvent(event.getClient(), event.getCreativeType(), event.getTag()));
    }

    final class ProgressPollThread extends Thread {
        public final void run() {
            try {
                while (true) {
                    // Polling stops once nothing is queued, waiting for a duration, or unplayed in
                    // the schedule.
                    if (pendingAds.isEmpty() && percentAds.isEmpty() && !hasUnplayedBreak()) {
                        break;
                    }
                    // No check is posted while an ad is running; the posted work runs on the
                    // handler's thread.
                    if (!adRunning) {
                        // See if we should play a progress or percent ad yet
                        handler.post(new Runnable() {
                            public final void run() {
                                VideoProgressUpdate update = progressProvider.getContentProgress();
                                // If the video is not started, do nothing
                                if (update == VideoProgressUpdate.VIDEO_TIME_NOT_READY) {
                                    return;
                                }
                                if (!percentAds.isEmpty()) {
                                    flushRetimedAds();
                                    notifyPendingTimes();
                                }
                                if (update != VideoProgressUpdate.VIDEO_TIME_NOT_READY) {
                                    //Dynamic ad injection
                                    float progress = update.getCurrentTimeMs() / 1000f;
                                    // Example: last poll at 10.0 s and now 45.0 s gives a delta of
                                    // 35, above minChunk, so the queue is rebuilt.
                                    float delta = Math.abs(progress - lastContentTime);
                                    // lastContentTime and progress are in seconds. The
                                    // conversion to milliseconds happens only after the seek
                                    // check.
                                    if (delta > minChunk) {
                                        progress = progress * 1000; // seconds to milliseconds
                                        //Keep track of postrolls that have changed scheduling and remove them
                                        List<ScheduledAd> postRolls = new ArrayList<>();
                                        float lastAd = -1;
                                        //See if the user fast forwarded through any ads, and if so, make sure to only keep the last ad
                                        //in the schedule
                                        for (int i = 0; i < schedule.size(); i++) {
                                            ScheduledAd ad = (ScheduledAd) schedule.get(i);
                                            if (ad.offsetMs == -2) {
                                                postRolls.add(ad);
                                                continue;
                                            }
                                            // Depends on schedule being sorted and stops at the
                                            // first later break. With breaks at 30000, 60000 and
                                            // 90000 and progress 70000, lastAd becomes 60000, and
                                            // only unplayed breaks from 60000 on, plus postrolls,
                                            // are requeued, so one skipped break plays. A
                                            // preroll's -1 leaves lastAd at -1, the same as
                                            // finding none.
                                            if (ad.offsetMs <= progress) {
                                                lastAd = ad.offsetMs;
                                            } else {
                                                break;
                                            }
                                        }
                                        if (lastAd != -1) {
                                            pendingAds.clear();
                                            //We found at least one ad that has played already
                                            for (int i = 0; i < schedule.size(); i++) {
                                                ScheduledAd ad = (ScheduledAd) schedule.get(i);
                                                if (ad.offsetMs != -2 && ad.offsetMs >= lastAd && !breakTracker.isPlayed(ad.adBreak)) {
                                                    pendingAds.add(ad);
                                                }
                                            }
                                            for (int i = 0; i < postRolls.size(); i++) {
                                                ScheduledAd ad = postRolls.get(i);
                                                pendingAds.add(ad);
                                            }
                                        }
                                    }
                                    // Updated on every tick, so the delta measures the jump since
                                    // the previous poll.
                                    lastContentTime = update.getCurrentTimeMs() / 1000f;
                                    ScheduledAd ad = (ScheduledAd) pendingAds.peek();
                                    if (ad != null) {
                                        progress = update.getCurrentTimeMs();
                                        float duration = update.getDurationMs();
                                        boolean start = false;
                                        //start that ad if it will take place in the next chunk
                                        if (ad.offsetMs != -2) {
                                            // A break is loaded 10 s ahead: one at 60000 ms loads
                                            // once progress reaches 50000. A postroll loads 10 s
                                            // before the content duration.
                                            start = (progress + 10000) >= ad.offsetMs;
                                        } else {
                                            start = (progress + 10000) >= duration;
                                        }
                                        if (start) {
                                            startBreak(ad);
                                        }
                                        if (ad.offsetMs != -2) {
                                            progress = update.getCurrentTimeMs();
                                            // Midrolls start only once their offset is reached;
                                            // postrolls are never started here but by
                                            // playPostRoll.
                                            if (progress >= ad.offsetMs) {
                                                playNextAd();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                    //Poll every half second
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                // Interrupted: stop polling
            }
        }
    }

    /**
     * Sort the ads by their offset, keeping postrolls in their place
     */
    private static List sortByOffset(List queue) {
        List q = new ArrayList<>();
        for (Object o : queue) {
            ScheduledAd ad = (ScheduledAd) o;
            // Postrolls and the first entry are appended. Each other break is inserted before the
            // first entry whose offset is greater or equal. Example: [60000, -1, 30000] becomes
            // [-1, 30000, 60000].
            if (q.isEmpty() || ad.offsetMs == -2f) {
                q.add(ad);
            } else {
                boolean st = false;
                for (int i = 0; i < q.size(); i++) {
                    ScheduledAd s = (ScheduledAd) q.get(i);
                    if (ad.offsetMs <= s.offsetMs) {
                        q.add(i, ad);
                        st = true;
                        break;
                    }
                }
                if (!st) {
                    q.add(ad);
                }
            }
        }
        return q;
    }

    /**
     * Append a list of ads to another list<br>
     * This should honor the ordering of elements from the two lists.  So, when adding one element from A, search B to
     * see if there's anything scheduled to play before it.  If not, add the A ad.  If so, add the next B ad in place
     * of
     * the A ad.  Carry on this way until one queue is exhausted, add the other queue in its entirety
     */
    private static Queue mergeQueues(List a, List b) {
        Queue q = new ConcurrentLinkedQueue<>();
        int aIndex = 0, bIndex = 0;
        // The loop makes a.size() + b.size() passes, taking at most one break per pass.
        for (int i = 0; i < a.size() + b.size(); i++) {
            if (aIndex < a.size() && bIndex < b.size()) {
                // Example: a = [30000] and b = [15000]. Since 30000 > 15000, b's break goes first;
                // a then runs out of partners and its 30000 follows.
                ScheduledAd as = (ScheduledAd) a.get(aIndex);
                ScheduledAd bs = (ScheduledAd) b.get(bIndex);
                // A preroll at the head of a, or a postroll at the head of b, sends a's break
                // first.
                if (as.offsetMs == -1 || bs.offsetMs == -2) {
                    q.add(as);
                    aIndex++;
                } else {
                    if (as.offsetMs < 0 || as.offsetMs > bs.offsetMs) {
                        //Other items are added before this one
                        if (bs.offsetMs != -1 && as.offsetMs != -2) {
                            if (bs.offsetMs >= 0 && as.offsetMs > bs.offsetMs) {
                                q.add(bs);
                                bIndex++;
                            }
                        } else {
                            q.add(bs);
                            bIndex++;
                        }
                    } else {
                        q.add(as);
                        aIndex++;
                    }
                }
            } else {
                if (aIndex < a.size()) {
                    q.add(a.get(aIndex));
                    aIndex++;
                } else if (bIndex < b.size()) {
                    q.add(b.get(bIndex));
                    bIndex++;
                }
            }
        }
        return q;
    }
}
