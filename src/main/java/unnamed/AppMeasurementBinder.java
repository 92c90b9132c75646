package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBinder extends MeasurementBinderStub {
    public final MeasurementSdk measurement;

    public AppMeasurementBinder(MeasurementSdk measurement2) {
        this.measurement = measurement2;
    }

    @Override
    public final Bundle performActionWithResponse(Bundle bundle) {
        return this.measurement.client.performAction(bundle, true);
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementClient client = this.measurement.client;
        if (client != null) {
            ResultWaiter waiter = new ResultWaiter();
            client.executor.execute(new CurrentScreenNameTask(client, waiter));
            return waiter.awaitString(500L);
        }
        throw null;
    }

    @Override
    public final long generateEventId() {
        return this.measurement.client.generateEventId();
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementClient client = this.measurement.client;
        if (client != null) {
            ResultWaiter waiter = new ResultWaiter();
            client.executor.execute(new CurrentScreenClassTask(client, waiter));
            return waiter.awaitString(500L);
        }
        throw null;
    }

    @Override
    public final void performAction(Bundle bundle) {
        this.measurement.client.performAction(bundle, false);
    }

    @Override
    public final String getAppIdOrigin() {
        return this.measurement.client.appIdOrigin;
    }

    @Override
    public final void endAdUnitExposure(String str) {
        MeasurementClient client = this.measurement.client;
        if (client != null) {
            client.executor.execute(new EndAdUnitExposureTask(client, str));
            return;
        }
        throw null;
    }

    @Override
    public final void setUserProperty(String str, String str2, ObjectWrapper objectWrapper) {
        Object obj;
        MeasurementSdk sdk = this.measurement;
        if (objectWrapper != null) {
            obj = ObjectWrappers.unwrap(objectWrapper);
        } else {
            obj = null;
        }
        sdk.client.setUserProperty(str, str2, obj);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.measurement.client.getMaxUserProperties(str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.measurement.client.logEvent(str, str2, bundle);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        MeasurementClient client = this.measurement.client;
        if (client != null) {
            client.executor.execute(new SetConditionalUserPropertyTask(client, bundle));
            return;
        }
        throw null;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.measurement.client.getConditionalUserProperties(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.measurement.client.getUserProperties(str, str2, z);
    }

    @Override
    public final void setCurrentScreen(ObjectWrapper objectWrapper, String str, String str2) {
        MeasurementSdk sdk = this.measurement;
        Activity activity = null;
        if (objectWrapper != null) {
            activity = (Activity) ObjectWrappers.unwrap(objectWrapper);
        }
        MeasurementClient client = sdk.client;
        if (client != null) {
            client.executor.execute(new SetCurrentScreenTask(client, activity, str, str2));
            return;
        }
        throw null;
    }

    @Override
    public final String getGmpAppId() {
        MeasurementClient client = this.measurement.client;
        if (client != null) {
            ResultWaiter waiter = new ResultWaiter();
            client.executor.execute(new GmpAppIdTask(client, waiter));
            return waiter.awaitString(500L);
        }
        throw null;
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementClient client = this.measurement.client;
        if (client != null) {
            ResultWaiter waiter = new ResultWaiter();
            client.executor.execute(new AppInstanceIdTask(client, waiter));
            return waiter.awaitString(50L);
        }
        throw null;
    }

    @Override
    public final void beginAdUnitExposure(String str) {
        MeasurementClient client = this.measurement.client;
        if (client != null) {
            client.executor.execute(new BeginAdUnitExposureTask(client, str));
            return;
        }
        throw null;
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        MeasurementClient client = this.measurement.client;
        if (client != null) {
            client.executor.execute(new ClearConditionalUserPropertyTask(client, str, str2, bundle));
            return;
        }
        throw null;
    }
}
