/*
 * Listens for device shakes through the seismic library's ShakeDetector and clears the log overlay
 * on each shake.
 */
package com.melrefen;

import android.content.Context;
import android.hardware.SensorManager;

import com.squareup.seismic.ShakeDetector;

public class LogShakeDetector {

    private final Context context;
    ShakeDetector shakeDetector;

    public LogShakeDetector(Context context){
        this.context = context;
    }

    /**
     * Must run before enable or disable, which use the detector it creates; it also starts
     * listening.
     */
    public void init() {
        shakeDetector = new ShakeDetector(LogShakeDetector::onShakeEvent);
        enable();
    }

    public void enable() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shakeDetector.start(sensorManager, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void disable(){
        shakeDetector.stop();
    }

    private static void onShakeEvent() {
        // Goes through the singleton, so the clear happens only while overlay tracking is on.
        Alvi.getInstance().clearUI();
    }

}
