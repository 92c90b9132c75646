package unnamed;

import com.google.android.gms.measurement.AppMeasurement;

public final class AnalyticsEventBridge {
    public AppMeasurement appMeasurement;

    public AnalyticsRegistry.AnalyticsListener listener;

    public AnalyticsCallback callback;

    public AnalyticsEventBridge(AppMeasurement appMeasurement, AnalyticsRegistry.AnalyticsListener analyticsListener) {
        this.listener = analyticsListener;
        this.appMeasurement = appMeasurement;
        // The callback is created before registration and receives this bridge, so the listener
        // field must already be set.
        callback = new AnalyticsCallback(this);
        AppMeasurement measurement = this.appMeasurement;
        // The flag c picks which of the two measurement backends receives the callback
        // registration.
        if (measurement.c) {
            measurement.b.m(callback);
        } else {
            measurement.a.t().B(callback);
        }
    }
}
