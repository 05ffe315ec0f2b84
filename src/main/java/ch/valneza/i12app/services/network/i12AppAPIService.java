/*
 * Retrofit description of the HTTP calls that RestRepository delegates to. Every method takes its
 * full address through @Url and returns an RxJava 1 Observable whose body is decoded by the
 * converter registered on the Retrofit instance.
 */
package ch.valneza.i12app.services.network;

import ch.valneza.i12app.entities.AppRating;
import ch.valneza.i12app.entities.Article;
import ch.valneza.i12app.entities.Communities;
import ch.valneza.i12app.entities.FeedElement;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.entities.PaywallLogoutResponse;
import ch.valneza.i12app.entities.unity.UnityEditions;

import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import rx.Observable;

public interface i12AppAPIService {

    /**
     * The header forces a cached response to be revalidated with the server instead of being
     * served from the disk cache as is.
     */
    @GET()
    @Headers("Cache-Control: max-age=0")
    Observable<UnityEditions> getUnityEditions(@Url String url);

    @GET()
    @Headers("Cache-Control: max-age=0")
    Observable<FeedElements> getFeeds(@Url String url);

    @GET()
    @Headers("Cache-Control: max-age=0")
    Observable<FeedElement> getFeed(@Url String url);


    @GET()
    @Headers("Cache-Control: max-age=0")
    Observable<AppRating> getAppRating(@Url String url);

    @GET()
    @Headers("Cache-Control: max-age=0")
    Observable<Article> getArticle(@Url String url);

    @GET()
    @Headers("Cache-Control: max-age=0")
    Observable<Communities> getCommunities(@Url String url);

    /**
     * The only DELETE, and the only call sent without the max-age=0 header.
     */
    @DELETE()
    Observable<PaywallLogoutResponse> logoutPaywall(@Url String url);

    /**
     * ResponseBody bypasses the converter, so the caller gets the raw body and must read and close
     * it, as RestRepository.validateSession does.
     */
    @GET()
    @Headers("Cache-Control: max-age=0")
    Observable<ResponseBody> validateSession(@Url String url);

}
