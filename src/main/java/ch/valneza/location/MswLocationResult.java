package ch.valneza.location;

import android.location.Location;

public interface MswLocationResult {
    Location lastLocation();
}
