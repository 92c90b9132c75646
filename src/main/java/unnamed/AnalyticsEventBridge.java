/*
 * Connects an AppMeasurement instance to an analytics connector listener. At construction it
 * builds an AnalyticsCallback around this bridge and registers that callback for measurement
 * events.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class AnalyticsEventBridge {
    public AppMeasurement appMeasurement;

    public AnalyticsConnector.AnalyticsConnectorListener listener;

    public AnalyticsCallback callback;

    public AnalyticsEventBridge(AppMeasurement appMeasurement, AnalyticsConnector.AnalyticsConnectorListener analyticsListener) {
        this.listener = analyticsListener;
        this.appMeasurement = appMeasurement;
        // The callback is created from this bridge before registration, so the bridge's fields are
        // already set when the callback can first be called.
        callback = new AnalyticsCallback(this);
        this.appMeasurement.registerOnMeasurementEventListener(callback);
    }
}
