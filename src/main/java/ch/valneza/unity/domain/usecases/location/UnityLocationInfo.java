package ch.valneza.unity.domain.usecases.location;

import android.location.Location;

import androidx.annotation.Nullable;

/**
 * Where the user is, as far as the tenant knows and allows, for weather and ad targeting.
 */
public interface UnityLocationInfo {

    @Nullable
    Location getLocation();

    @Nullable
    String getZip();

    @Nullable
    String getRegion();

    boolean isLocationEnabled();
}
