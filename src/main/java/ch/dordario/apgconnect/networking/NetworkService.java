/*
 * Handles queued background work by turning each intent into one HTTP call to the event service.
 * onHandleWork first resolves the server URL and logging flag from manifest metadata. It then
 * lazily builds a Retrofit client that adds an auth header from the SDK manager's token, picks the
 * endpoint from the intent's call type and enqueues the call. Results come back to this service's
 * callbacks, directly or, for initialization, through SessionCallback. The URL, logging flag,
 * context, client and server info are all cached on first use.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.d.Diagnostics;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class NetworkService extends JobIntentService implements Callback<Object> {

    /**
     * Call-type codes read from the NETWORK_CALL_TYPE extra. The values are distinct but not
     * contiguous, and an unknown value creates no call.
     */
    public static final int INITIALIZE = 0;
    public static final int AD = 6;
    public static final int GPS = 3;
    public static final int KEYWORDS = 1;
    public static final int PUBLISHER = 2;

    public static final String NETWORK_CALL_TYPE = "networkCallType";
    public static final String NETWORK_CALL_EVENT_PAYLOAD = "networkCallEventPayload";
    public static final String NETWORK_CALL_EVENT_PAYLOAD_LIST = "networkCallEventList";
    /**
     * Static, so both are resolved once per process and shared by every service instance.
     */
    private static String sBaseServerURL;
    private static boolean sUseLogging;

    private Context mContext;
    private INetworkMethods mNetworkMethods;
    private ServerInfo mBaseServerInformation;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (intent == null) return;

        // Must run before getNetworkMethods, which reads the URL and the logging flag when it
        // first builds the client.
        initializeStaticFields();

        // A missing type extra defaults to INITIALIZE. The payload is used only by the three event
        // types and may be null for the others.
        int type = intent.getIntExtra(NETWORK_CALL_TYPE, INITIALIZE);
        EventData eventPayload = (EventData) intent.getSerializableExtra(NETWORK_CALL_EVENT_PAYLOAD);
        intent.getParcelableArrayListExtra(NETWORK_CALL_EVENT_PAYLOAD_LIST);
        Diagnostics.log(Diagnostics.LogCategory.NETWORKING, "type: " + type);

        Call<Object> call = null;
        Callback<Object> callback = this;
        INetworkMethods methods = getNetworkMethods();
        // Null while no API token is set, so the work item is dropped without a call or a log
        // entry.
        if (methods == null) return;

        ServerInfo info = getBaseServerInformation();
        switch (type) {
            case INITIALIZE:
                call = methods.initialize(info);
                // Only initialization uses SessionCallback, which adds a broadcast on success. All
                // other types report straight to this service.
                callback = new SessionCallback(this);
                break;
            case KEYWORDS:
                call = methods.updateKeywords(info);
                break;
            case GPS:
                call = methods.sendGPSEvent(new EventRequest(info, eventPayload));
                break;
            case AD:
                call = methods.sendAdEvent(new EventRequest(info, eventPayload));
                break;
            case PUBLISHER:
                call = methods.sendPublisherEvent(new EventRequest(info, eventPayload));
                break;
            default:

        }
        if (call != null) {
            // Every type except INITIALIZE is dropped when ad tracking is disabled. The check runs
            // a fresh advertising-id lookup for each work item, and initialization is always sent.
            if (type != INITIALIZE && DeviceInfo.isAdTrackingDisabled(getContext())) return;
            call.enqueue(callback);
        } else {
            Diagnostics.logError(Diagnostics.LogCategory.NETWORKING, "Call couldn't be created: " + type);
        }
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        try {
            if (response.isSuccessful()) {
                // a successful response is never processed further; it always ends in the catch block below
                ThrowIfNotNull.check(response.body());
                getContext();
                throw null;
            } else {
                // For a non-success response, the server's error body is read as text and logged.
                // Any exception while reading it is caught below.
                String errorMessage = new String(response.errorBody().bytes());
                Diagnostics.logError(Diagnostics.LogCategory.NETWORKING, errorMessage);
            }
        } catch (Exception e) {
            Diagnostics.log(Diagnostics.LogCategory.NETWORKING, "Unexpected Response", e);
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Diagnostics.log(Diagnostics.LogCategory.NETWORKING, "Server Error", t);
    }

    private ServerInfo getBaseServerInformation() {
        // Built once per service instance and then reused for every call it makes.
        if (this.mBaseServerInformation == null) this.mBaseServerInformation = new ServerInfo(getContext());
        return this.mBaseServerInformation;
    }

    private Context getContext() {
        if (this.mContext == null) this.mContext = getApplicationContext();
        return this.mContext;
    }

    private INetworkMethods getNetworkMethods() {
        // Built only once a non-empty API token exists. The interceptor reads the token on each
        // request, so a later token change still applies to the cached client.
        if (this.mNetworkMethods == null && !TextUtils.isEmpty(APGSDKManager.getAPIToken())) {
            Interceptor headerInterceptor = new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    request = request.newBuilder().header("Authorization", "Token " + APGSDKManager.getAPIToken()).method(request.method(), request.body()).build();
                    return chain.proceed(request);
                }
            };
            OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(headerInterceptor);

            if (NetworkService.sUseLogging) {
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                // Body-level logging prints full requests and responses, so the Authorization
                // header is redacted from the log.
                httpLoggingInterceptor.redactHeader("Authorization");
                builder.addInterceptor(httpLoggingInterceptor);
            }
            OkHttpClient client = builder.build();

            // The adapter turns JSON nulls into 0 or false for primitive targets.
            // withNullSerialization writes null fields as explicit JSON nulls instead of leaving
            // them out.
            Moshi moshiInstance = new Moshi.Builder().add(new NullToDefaultAdapter()).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkService.sBaseServerURL).addConverterFactory(MoshiConverterFactory.create(moshiInstance).withNullSerialization()).client(client).build();
            this.mNetworkMethods = retrofit.create(INetworkMethods.class);
        }
        return this.mNetworkMethods;
    }

    private void initializeStaticFields() {
        // Runs only while the URL is unset, so the metadata is read once per process. If the
        // package lookup fails, the default URL is kept and logging stays off.
        if (NetworkService.sBaseServerURL == null || NetworkService.sBaseServerURL.isEmpty()) {
            String baseServerURL = "https://event-service.sdk-host.example/sdk/v1/";
            try {
                ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
                Bundle aBundle = appInfo.metaData != null ? appInfo.metaData : new Bundle();

                // Both metadata flags default to false, and a missing metaData block is treated as
                // an empty bundle.
                Boolean useStageServer = aBundle.getBoolean("apgconnect-stage", false);
                NetworkService.sUseLogging = aBundle.getBoolean("apgconnect-enableLogging", false);
                if (useStageServer) {
                    baseServerURL = "https://event-service-staging.sdk-host.example/sdk/v1/";
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            NetworkService.sBaseServerURL = baseServerURL;
        }
    }
}
