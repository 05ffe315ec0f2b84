/*
 * Fetches feeds for a list of bookmarked ids in batches, stores them as bookmark rows and reports
 * the total number of rows inserted. execute first checks that metafeed data exists and then
 * derives a base time from the bookmarks table. It splits the ids into batches of BATCH_SIZE and
 * fetches each batch through the Repository, with up to three batches in flight at once. Each
 * batch is converted and inserted, and the per-batch counts are summed into one total. The base
 * time and a shared batch counter give the stored rows descending times, placed above or below the
 * existing rows depending on isTopSync.
 */
package ch.valneza.i12app.models;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.services.db.BookmarksDBEntity;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.FeedUtils;
import ch.valneza.i12app.utils.interfaces.RxUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class LoadBookmarkedFeedsInteractor extends BaseInteractor {

    /**
     * Number of ids per network batch, and also the span of time values reserved for each batch,
     * because putFeedsIntoDb shifts each batch's times by batch index times BATCH_SIZE.
     */
    public static final int BATCH_SIZE = 100;

    private Repository repository;

    private BookmarksDao bookmarksDao;

    MetaFeedsManager metaFeedsManager;

    RxUtil rxUtil;

    @Inject
    public LoadBookmarkedFeedsInteractor(BookmarksDao bookmarksDao, Repository repository,
                                         MetaFeedsManager metaFeedsManager, RxUtil rxUtil) {
        this.repository = repository;
        this.bookmarksDao = bookmarksDao;
        this.metaFeedsManager = metaFeedsManager;
        this.rxUtil = rxUtil;
    }

    public void execute(final List<String> feedsIds, final boolean isTopSync, Subscriber<Integer> callback) {
        if (metaFeedsManager.getMetaFeed() == null) {
            // Fails on the caller's thread before any stream is built, so the subscriber gets
            // onError and never receives onNext.
            callback.onError(new IllegalStateException("Feeds data could not be loaded, as there are no metafeed data"));
            return;
        }
        Observable.create(subscriber -> {
            Long time;
            // For a top sync the times start above the first stored element. With firstElementTime
            // 1000 and 250 ids, the base is 1251, and the new rows get 1250 down to 1001, all
            // above 1000.
            if (isTopSync) {
                Long firstElementTime = bookmarksDao.firstElementTime();
                time = firstElementTime == null ? System.currentTimeMillis() : firstElementTime;
                time += feedsIds.size() + 1;
            } else {
                // Otherwise the base is the last stored element's time, so every new row gets a
                // smaller time than that element. An empty table falls back to the current clock.
                Long lastElementTime = bookmarksDao.lastElementTime();
                time = lastElementTime == null ? System.currentTimeMillis() : lastElementTime;
            }
            L.d("element time " + time);
            subscriber.onNext(time == null ? System.currentTimeMillis() : time);
            subscriber.onCompleted();
        }).flatMap(t -> loadInBatch(feedsIds, isTopSync, new AtomicLong((Long) t)))
                .compose(rxUtil.applyIoSchedulers())
                .subscribe(callback);
    }

    @NonNull
    private Observable<Integer> loadInBatch(List<String> feedsIds, final boolean isTopSync, final AtomicLong element) {
        AtomicInteger batch = new AtomicInteger(0);
        // buffer splits the ids into lists of at most BATCH_SIZE. The second argument to flatMap
        // allows at most 3 batch loads at once, and reduce adds the per-batch insert counts into
        // one total.
        return Observable.from(feedsIds).buffer(BATCH_SIZE).flatMap(list -> {
            return loadFeeds(list, batch, element, isTopSync);
        }, 3).reduce((i, i2) -> i + i2);
    }

    @NonNull
    private Observable<Integer> loadFeeds(final List<String> strings, final AtomicInteger batch, final AtomicLong element, final boolean isTopSync) {
        return Observable.just(strings)
                .subscribeOn(Schedulers.io())
                .flatMap(list -> getFeeds(strings, batch.getAndIncrement()))
                .map(listIntegerPair -> putFeedsIntoDb(listIntegerPair, element, isTopSync).size());
    }

    @NonNull
    private List<BookmarksDBEntity> putFeedsIntoDb(Pair<List<Feed>, Integer> listIntegerPair, AtomicLong time, boolean isTopSync) {
        List<Feed> list = listIntegerPair.first;
        List<BookmarksDBEntity> dbEntityList = new ArrayList<>(list.size());
        int counter = 0;
        Iterator<Feed> iterator = list.iterator();
        // Start of this batch's time range: the base minus batch index times BATCH_SIZE. For
        // example, base 1251 and batch 1 give 1151, so that batch's rows get 1150 and lower.
        long timeCounter = time.get() - listIntegerPair.second * BATCH_SIZE;
        L.d("time " + timeCounter + " batch " + listIntegerPair.second);
        while (iterator.hasNext()) {
            Feed feed = iterator.next();
            // counter advances before the null check, so a null feed still uses up its time slot
            // and the rows after it keep their positions.
            counter++;
            if (feed == null) {
                iterator.remove();
                continue;
            }
            BookmarksDBEntity bookmarksDBEntity = FeedUtils.getBookmarksDBEntity(feed);
            bookmarksDBEntity.setTime(timeCounter - counter);
            dbEntityList.add(bookmarksDBEntity);
        }
        // The insert runs inside the stream, so the DAO call executes on the scheduler the batch
        // runs on.
        bookmarksDao.insert(dbEntityList);
        return dbEntityList;
    }

    private Observable<Pair<List<Feed>, Integer>> getFeeds(List<String> strings, final int batch) {
        filterNullValues(strings);
        L.d("batch " + batch);
        // The size is checked after empty ids are removed. One remaining id uses the single-feed
        // call, and its result is wrapped as a one-element list. Otherwise the batch call is used,
        // and a null elements list becomes an empty list.
        return strings.size() == 1 ? repository.getFeed("")
                .map(m -> new Pair<>(Collections.singletonList(m.element), batch)) :
                repository.getFeeds("")
                        .map(m -> m.elements != null ? new Pair<>(m.elements, batch) : new Pair<>(new ArrayList<Feed>(), batch));
    }

    private void filterNullValues(List<String> strings) {
        // Entries that Strings.isEmpty flags are removed in place through the iterator, so the
        // batch list passed in is changed.
        Iterator<String> itr = strings.iterator();
        String element;
        while (itr.hasNext()) {
            element = itr.next();
            if (Strings.isEmpty(element)) {
                itr.remove();
            }
        }
    }

    @Override
    public void execute(Subscriber callback) {
    }

}
