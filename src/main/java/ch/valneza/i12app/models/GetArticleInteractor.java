/*
 * Loads an Article through the Repository from the URL given to setLoadUrl, subscribing on the IO
 * scheduler and delivering on the Android main thread. execute reads the stored url as it stands,
 * so setLoadUrl has to come first.
 */
package ch.valneza.i12app.models;

import ch.valneza.i12app.entities.Article;
import ch.valneza.i12app.services.network.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetArticleInteractor extends ArticleInteractor {

    Repository repository;

    /**
     * Last value passed to setLoadUrl; null until that call.
     */
    private String url;

    @Inject
    public GetArticleInteractor(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void setLoadUrl(String loadUrl) {
        this.url = loadUrl;
    }

    @Override
    public void execute(Subscriber useCaseSubscriber) {
        // build the observer object using the repository
        subscription = getArticleRequest(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(useCaseSubscriber);
    }

    private Observable<Article> getArticleRequest(String url) {
        return repository.getArticle(url);
    }
}
