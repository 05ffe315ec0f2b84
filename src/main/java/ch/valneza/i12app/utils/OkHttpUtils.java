/*
 * Supplies OkHttp client builders that start with the shared base interceptor and one-minute
 * connect and read timeouts, which callers can add to before building.
 */
package ch.valneza.i12app.utils;

import ch.valneza.i12app.services.network.BaseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    public static OkHttpClient.Builder getBaseOkHttpClient() {
        // The builder comes from a new default client, so it starts from OkHttp's default
        // settings.
        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder()
                .addInterceptor(new BaseInterceptor())
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES);
        return builder;
    }

    /**
     * Returns the given builder as it is, with no settings added.
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        return client;
    }
}
