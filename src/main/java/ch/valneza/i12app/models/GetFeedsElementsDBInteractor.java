package ch.valneza.i12app.models;

import ch.valneza.i12app.entities.ArticleItemFeedElement;
import ch.valneza.i12app.managers.EditionsCacheManager;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads the cached feed elements of one edition, for the offline feed.
 */
public class GetFeedsElementsDBInteractor extends FeedElementsDBInteractor {

    private final EditionsCacheManager cacheManager;
    private String elementId;

    @Inject
    public GetFeedsElementsDBInteractor(EditionsCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public void setElementId(String id) {
        this.elementId = id;
    }

    @Override
    public void execute(Subscriber useCaseSubscriber) {
        final String key = elementId;
        subscription = Observable.fromCallable(() -> cacheManager.readElement(key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Subscriber<? super ArticleItemFeedElement>) useCaseSubscriber);
    }
}
