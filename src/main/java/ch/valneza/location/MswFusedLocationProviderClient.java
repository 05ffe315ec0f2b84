package ch.valneza.location;

import android.location.Location;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface MswFusedLocationProviderClient {
    void lastLocation(Function2<Location, Throwable, Unit> callback);

    void removeLocationUpdates(MswLocationCallback locationCallback);

    void requestLocationUpdates(MswLocationRequest locationRequest, MswLocationCallback locationCallback, Looper looper);
}
