package com.google.android.gms.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stands in for Google Analytics' AppMeasurement (play-services-measurement, not served): keeps its event listeners. */
public class AppMeasurement {
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }

    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        // Stored only; never called, unlike the library.
        listeners.add(listener);
    }
}
