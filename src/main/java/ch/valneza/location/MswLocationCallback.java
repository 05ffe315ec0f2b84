package ch.valneza.location;

public interface MswLocationCallback {
    void onLocationResult(MswLocationResult locationResult);
}
