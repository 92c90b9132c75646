package unnamed;

import android.os.Binder;
import android.os.IBinder;

// Stands in for the ads' video controller binder stub (play-services-ads internal); no ad video
// plays here, so it answers no remote calls.
public abstract class RemoteVideoControllerStub extends Binder implements VideoControllerBinder {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
