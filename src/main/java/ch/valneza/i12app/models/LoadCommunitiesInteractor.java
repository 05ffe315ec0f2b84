/*
 * Fetches the community list for a wrapped feed id through the Repository and, before delivery,
 * rewrites the url of the community ShareUtils finds under "share" via MalformedUrlConverter. The
 * two-argument execute stores the id and then calls the one-argument execute, which builds the URL
 * from that stored id, maps the result, subscribes on IO and delivers on the Android main thread.
 */
package ch.valneza.i12app.models;

import ch.valneza.i12app.entities.Communities;
import ch.valneza.i12app.entities.Community;
import ch.valneza.i12app.misc.network.MalformedUrlConverter;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.ShareUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoadCommunitiesInteractor extends CommunitiesInteractor {

    /**
     * Set only by the two-argument execute and read when building the request URL.
     */
    private String wrappedId;

    private Repository repository;

    @Inject
    public LoadCommunitiesInteractor(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void execute(String wrappedFeedId, Subscriber useCaseSubscriber) {
        this.wrappedId = wrappedFeedId;
        execute(useCaseSubscriber);
    }

    @Override
    public void execute(Subscriber useCaseSubscriber) {
        // Called without a stored id, String.format writes the text "null" into the URL.
        String loadUrl =  String.format("http://mobile2.news-app.example/api/communities/%s", wrappedId);
        // This local Observable shares its name with the inherited field; the field instead
        // receives the Subscription that subscribe returns below.
        Observable subscription = repository.getCommunities(loadUrl)
                .map(new Func1<Communities, Communities>() {
                    @Override
                    public Communities call(Communities communities) {
                        // fix the url of the share community item if it lacks a protocol
                        if (communities != null && communities.communities != null) {
                            Community shareCommunity = ShareUtils.getCommunity(communities.communities, "share");
                            if (shareCommunity != null) {
                                shareCommunity.url = MalformedUrlConverter
                                    .getInstance()
                                    .replaceUrlWithoutProtocolInString(shareCommunity.url);
                            }
                        }
                        // The same object comes back, changed in place, also when it or its list
                        // is null.
                        return communities;
                    }
                });

        this.subscription = subscription.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(useCaseSubscriber);
    }
}
