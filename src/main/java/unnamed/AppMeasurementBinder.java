package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBinder extends MeasurementBinderStub {
    public final AppMeasurementSdk measurement;

    public AppMeasurementBinder(AppMeasurementSdk measurement2) {
        this.measurement = measurement2;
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
    public final void endAdUnitExposure(String str) {
        this.measurement.endAdUnitExposure(str);
    }

    @Override
    public final void setUserProperty(String str, String str2, IObjectWrapper objectWrapper) {
        Object obj;
        AppMeasurementSdk sdk = this.measurement;
        if (objectWrapper != null) {
            obj = ObjectWrapper.unwrap(objectWrapper);
        } else {
            obj = null;
        }
        sdk.setUserProperty(str, str2, obj);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.measurement.getMaxUserProperties(str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.measurement.logEvent(str, str2, bundle);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.measurement.setConditionalUserProperty(bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.measurement.getConditionalUserProperties(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.measurement.getUserProperties(str, str2, z);
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper objectWrapper, String str, String str2) {
        AppMeasurementSdk sdk = this.measurement;
        Activity activity = null;
        if (objectWrapper != null) {
            activity = (Activity) ObjectWrapper.unwrap(objectWrapper);
        }
        sdk.setCurrentScreen(activity, str, str2);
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
    public final void beginAdUnitExposure(String str) {
        this.measurement.beginAdUnitExposure(str);
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.measurement.clearConditionalUserProperty(str, str2, bundle);
    }
}
