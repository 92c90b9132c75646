package unnamed;

import android.os.RemoteException;

/** Stands in for the measurement service's binder interface (play-services-measurement-impl, not served). */
public interface RemoteServiceClient {
    void sendAppLaunch(LaunchParams params) throws RemoteException;
}
