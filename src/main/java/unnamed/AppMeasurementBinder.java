/*
 * Implements the MeasurementBinderStub methods by delegating to a single AppMeasurementSdk.
 * Sixteen of the eighteen overrides pass their arguments and results through unchanged.
 * setUserProperty and setCurrentScreen first unwrap their IObjectWrapper arguments into plain
 * objects, and pass null on when the wrapper itself is null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBinder extends MeasurementBinderStub {
    /**
     * The SDK that every call delegates to. It is set once in the constructor and never replaced.
     */
    public final AppMeasurementSdk measurement;

    public AppMeasurementBinder(AppMeasurementSdk measurement) {
        this.measurement = measurement;
    }

    @Override
    public final Bundle performActionWithResponse(Bundle bundle) {
        return this.measurement.performActionWithResponse(bundle);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.measurement.getCurrentScreenName();
    }

    @Override
    public final long generateEventId() {
        return this.measurement.generateEventId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.measurement.getCurrentScreenClass();
    }

    @Override
    public final void performAction(Bundle bundle) {
        this.measurement.performAction(bundle);
    }

    @Override
    public final String getAppIdOrigin() {
        return this.measurement.getAppIdOrigin();
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.measurement.endAdUnitExposure(adUnitId);
    }

    @Override
    public final void setUserProperty(String origin, String name, IObjectWrapper value) {
        Object unwrapped;
        AppMeasurementSdk sdk = this.measurement;
        // A null wrapper becomes a null property value instead of being unwrapped. Otherwise the
        // wrapped object is handed to the SDK as the value, with no check on its type here.
        if (value != null) {
            unwrapped = ObjectWrapper.unwrap(value);
        } else {
            unwrapped = null;
        }
        sdk.setUserProperty(origin, name, unwrapped);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.measurement.getMaxUserProperties(origin);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        this.measurement.logEvent(origin, name, params);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.measurement.setConditionalUserProperty(bundle);
    }

    @Override
    public final List getConditionalUserProperties(String name, String prefix) {
        return this.measurement.getConditionalUserProperties(name, prefix);
    }

    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return this.measurement.getUserProperties(origin, prefix, includeInternal);
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper activityWrapper, String screenName, String screenClass) {
        AppMeasurementSdk sdk = this.measurement;
        Activity activity = null;
        // The wrapper must hold an Activity, or the cast throws ClassCastException. A null wrapper
        // sends a null activity to the SDK.
        if (activityWrapper != null) {
            activity = (Activity) ObjectWrapper.unwrap(activityWrapper);
        }
        sdk.setCurrentScreen(activity, screenName, screenClass);
    }

    @Override
    public final String getGmpAppId() {
        return this.measurement.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return this.measurement.getAppInstanceId();
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.measurement.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
        this.measurement.clearConditionalUserProperty(name, clearEventName, clearEventParams);
    }
}
