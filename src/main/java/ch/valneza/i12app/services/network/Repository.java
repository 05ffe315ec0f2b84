/*
 * Contract for the app's network reads and one-off hits. Every method takes a complete URL rather
 * than a path and returns an RxJava 1 Observable. That Observable delivers the parsed entity, or a
 * String for calls whose content is not modelled.
 */
package ch.valneza.i12app.services.network;

import ch.valneza.i12app.entities.AppRating;
import ch.valneza.i12app.entities.Article;
import ch.valneza.i12app.entities.Communities;
import ch.valneza.i12app.entities.FeedElement;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.entities.PaywallLogoutResponse;
import ch.valneza.i12app.entities.unity.App12ListResponse;
import ch.valneza.i12app.entities.unity.UnityEditions;
import ch.valneza.unity.sdk.model.data.UnityArticle;

import rx.Observable;

public interface Repository {
    Observable<UnityEditions> getUnityEditions(String fullUrl);

    Observable<FeedElements> getFeeds(String fullUrl);

    Observable<FeedElement> getFeed(String fullUrl);

    Observable<App12ListResponse> getApp12ListResponse(String fullUrl);

    /**
     * The String is not a response body; in RestRepository it is the text form of the HTTP
     * response after the body has been discarded.
     */
    Observable<String> sendRequestToUrl(String pushUrl);

    Observable<UnityArticle> getUnityArticleItem(String url);

    Observable<AppRating> getAppRating(String fullUrl);

    Observable<Article> getArticle(String fullUrl);

    Observable<Communities> getCommunities(String fullUrl);

    Observable<String> trackCommunities(String fullUrl);

    Observable<PaywallLogoutResponse> logoutPaywall(String fullUrl);

    Observable<String> validateSession(String fullUrl);
}
