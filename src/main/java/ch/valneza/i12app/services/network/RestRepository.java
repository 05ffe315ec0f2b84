/*
 * Fetches feeds, articles, editions and other entities from full URLs and exposes them as
 * Observables. The constructor builds one OkHttpClient, with a 10 MB disk cache when isUseCache
 * allows it. That client is shared by a Retrofit service, used for most calls, and by direct
 * OkHttp requests for the rest. Retrofit calls decode with the custom Jackson converter, while
 * getApp12ListResponse and getUnityArticleItem run a blocking request inside Observable.create and
 * decode with Gson. Every GET sends Cache-Control max-age=0, so a cached copy must be revalidated
 * with the server before use.
 */
package ch.valneza.i12app.services.network;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.entities.AppRating;
import ch.valneza.i12app.entities.Article;
import ch.valneza.i12app.entities.Communities;
import ch.valneza.i12app.entities.FeedElement;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.entities.PaywallLogoutResponse;
import ch.valneza.i12app.entities.unity.App12ListResponse;
import ch.valneza.i12app.entities.unity.UnityEditions;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.network.converter.CustomJacksonConverterFactory;
import ch.valneza.i12app.utils.OkHttpUtils;
import ch.valneza.unity.di.AppScope;
import ch.valneza.unity.sdk.model.data.UnityArticle;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

@AppScope
public class RestRepository implements Repository {
    private static final String CACHE_CONTROL = "Cache-Control";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size OkHttp lets the disk cache reach before it
     * evicts entries.
     */
    private static final int HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024; // 10MB
    private static final String BASE_URL = "https://api.newsapp.example/";

    /**
     * Used only by the two hand-written requests; Retrofit calls decode through the Jackson
     * converter instead.
     */
    private Gson gson = new Gson();
    /**
     * Kept so that direct requests share the cache and connection pool of the Retrofit client.
     */
    private OkHttpClient client;

    i12AppAPIService i12AppAPIService;

    @Inject
    public RestRepository() {
        OkHttpClient.Builder builder = OkHttpUtils.getBaseOkHttpClient();
        // If the app has no cache directory, getRetrofitCache returns null and the client is built
        // without a disk cache.
        if (isUseCache()) {
            Cache cache = getRetrofitCache();

            if (cache != null) {
                builder = builder.cache(cache);
            }
        }
        // The builder goes through the TLS helper before build so that the helper's settings end
        // up in the client.
        client = OkHttpUtils.enableTls12OnPreLollipop(builder).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(CustomJacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        i12AppAPIService = retrofit.create(ch.valneza.i12app.services.network.i12AppAPIService.class);
    }


    /**
     * Returns a cache in the 12AppHttpResponseCache folder under the app cache directory, or null
     * when Android gives no cache directory.
     */
    public static Cache getRetrofitCache() {
        File cacheDir = TwelveAppApplication.get().getCacheDir();
        if (cacheDir != null) {
            File httpCacheDirectory = new File(cacheDir, "12AppHttpResponseCache");
            return new Cache(httpCacheDirectory, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE);
        } else {
            return null;
        }
    }


    @Override
    public Observable<UnityEditions> getUnityEditions(String fullUrl) {
        return i12AppAPIService.getUnityEditions(fullUrl);
    }

    @Override
    public Observable<FeedElements> getFeeds(String fullUrl) {
        return i12AppAPIService.getFeeds(fullUrl);
    }

    @Override
    public Observable<FeedElement> getFeed(String fullUrl) {
        return i12AppAPIService.getFeed(fullUrl);
    }

    @Override
    public Observable<App12ListResponse> getApp12ListResponse(String fullUrl) {
        // There is no subscribeOn here, so execute blocks whichever thread subscribes; subscribers
        // must therefore be off the Android main thread.
        return Observable.create(subscriber -> {
            try {
                Request request = new Request.Builder()
                        .url(fullUrl)
                        .addHeader(CACHE_CONTROL, "max-age=0")
                        .build();
                Response response = client.newCall(request).execute();
                // A non-2xx reply closes the body to free the connection and fails with an
                // empty-message Exception, so subscribers never see the HTTP status.
                if (!response.isSuccessful()) {
                    response.body().close();
                    subscriber.onError(new Exception(""));
                    return;
                }
                // string() reads and closes the body, then Gson maps the JSON onto
                // App12ListResponse.
                subscriber.onNext(gson.fromJson(response.body().string(), App12ListResponse.class));
            } catch (Exception ex) {
                L.printStackTrace(ex);
                subscriber.onError(ex);
            }
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<String> sendRequestToUrl(final String pushUrl) {
        // Unlike the two hand-written reads, this one subscribes on Schedulers.io(), so it may be
        // subscribed from any thread.
        return Observable.<String>create(subscriber -> {
            try {
                Request request = new Request.Builder()
                        .addHeader(CACHE_CONTROL, "max-age=0")
                        .url(pushUrl)
                        .build();

                Response response = client.newCall(request).execute();
                // Only the status matters, so the body is closed before the check; this releases
                // the connection in both branches.
                response.body().close();
                if (!response.isSuccessful()) {
                    subscriber.onError(new Exception("Error during execution of push request"));
                    return;
                }
                // Emits OkHttp's Response.toString(), which holds protocol, code, message and URL
                // but not the body.
                subscriber.onNext(response.toString());
            } catch (IOException e) {
                subscriber.onError(e);
            }
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are set
     * and must not depend on them.
     */
    protected boolean isUseCache() {
        return true;
    }

    @Override
    public Observable<UnityArticle> getUnityArticleItem(String url) {
        // Same blocking pattern and error handling as getApp12ListResponse, but the body is
        // decoded into UnityArticle.
        return Observable.create(subscriber -> {
            try {
                Request request = new Request.Builder()
                        .url(url)
                        .addHeader(CACHE_CONTROL, "max-age=0").build();
                Response response = client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    response.body().close();
                    subscriber.onError(new Exception(""));
                    return;
                }
                String content = response.body().string();
                subscriber.onNext(gson.fromJson(content, UnityArticle.class));

            } catch (Exception ex) {
                L.printStackTrace(ex);
                subscriber.onError(ex);
            }
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<AppRating> getAppRating(String fullUrl) {
        return i12AppAPIService.getAppRating(fullUrl);
    }

    @Override
    public Observable<Article> getArticle(String fullUrl) {
        return i12AppAPIService.getArticle(fullUrl);
    }

    @Override
    public Observable<Communities> getCommunities(String fullUrl) {
        return i12AppAPIService.getCommunities(fullUrl);
    }

    /**
     * A plain hit on the counts URL; the answer is the Response's toString() as in sendRequestToUrl.
     */
    @Override
    public Observable<String> trackCommunities(String fullUrl) {
        return sendRequestToUrl(fullUrl);
    }

    @Override
    public Observable<PaywallLogoutResponse> logoutPaywall(String fullUrl) {
        // Issues an HTTP DELETE, as declared in the service interface.
        return i12AppAPIService.logoutPaywall(fullUrl);
    }

    /**
     * The raw body of the session answer; an HTTP error arrives as retrofit2.HttpException.
     */
    @Override
    public Observable<String> validateSession(String fullUrl) {
        // body.string() reads and closes the ResponseBody. Exceptions.propagate wraps a read
        // failure in a RuntimeException, so map routes it to onError.
        return i12AppAPIService.validateSession(fullUrl).map(body -> {
            try {
                return body.string();
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        });
    }
}
