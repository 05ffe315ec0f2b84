/*
 * Declares the five Retrofit POST endpoints, relative to the base URL that NetworkService sets.
 * Initialize and keywords send the base ServerInfo; the three event calls wrap it with a payload
 * in an EventRequest.
 */
package ch.dordario.apgconnect.networking;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface INetworkMethods {
    @POST("initialize/")
    Call<Object> initialize(@Body ServerInfo body);

    @POST("event/gps/")
    Call<Object> sendGPSEvent(@Body EventRequest body);

    @POST("event/ad/")
    Call<Object> sendAdEvent(@Body EventRequest body);

    @POST("keywords/")
    Call<Object> updateKeywords(@Body ServerInfo body);

    @POST("event/publisher/")
    Call<Object> sendPublisherEvent(@Body EventRequest body);
}
