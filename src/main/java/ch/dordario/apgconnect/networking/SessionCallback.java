/*
 * Wraps NetworkService's callbacks for the initialize call. Both outcomes are forwarded to the
 * service, and a successful response also sends a local broadcast that the session was
 * initialized.
 */
package ch.dordario.apgconnect.networking;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SessionCallback implements Callback<Object> {

    private final NetworkService service;


    SessionCallback(NetworkService service) {
        super();
        this.service = service;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        service.onResponse(call, response);
        // The broadcast comes after the forwarded onResponse, which catches its own exceptions, so
        // it still fires for any successful response.
        if (response.isSuccessful()) {
            LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent("ch.apgsa.apgconnect.SESSION_INITIALIZED"));
       }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        service.onFailure(call, t);
    }
}
