/*
 * Sends a community tracking request for a content id and a community id through the Repository,
 * running it on the IO scheduler and delivering the result on the Android main thread. Only the
 * three-argument execute sends anything; the inherited one-argument form always throws, and the
 * started subscription is kept in the inherited field.
 */
package ch.valneza.i12app.models;

import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.services.network.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityTrackInteractor extends BaseInteractor {

    Repository repository;

    @Inject
    public CommunityTrackInteractor(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void execute(Subscriber useCaseSubscriber) {
        throw new IllegalStateException("Url is not provided");
    }

    public void execute(String contentId, String communityId, final Subscriber useCaseSubscriber) {
        // If either id is empty, no request is made; the subscriber gets onError, or nothing
        // happens when it is null.
        if (Strings.isEmpty(contentId) || Strings.isEmpty(communityId)) {
            if (useCaseSubscriber != null) {
                useCaseSubscriber.onError(new Exception("Ids are empty"));
            }
            return;
        }

        // The content id goes after communities and the community id after counts, so ids 12 and 5
        // give .../communities/12/counts/5.
        String url = String.format("http://mobile2.news-app.example/api/communities/%s/counts/%s", contentId, communityId);
        Observable observable = repository.trackCommunities(url);

        this.subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(useCaseSubscriber);
    }
}
