package unnamed;

import android.os.RemoteException;

import java.util.List;

/** Stands in for the measurement service's binder interface (play-services-measurement-impl, not served). */
public interface RemoteServiceClient {
    void sendAppLaunch(LaunchParams params) throws RemoteException;

    void sendCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    List getUserProperties(String origin, String name, boolean includeInternal, LaunchParams params) throws RemoteException;

    List getUserPropertiesForApp(String appId, String origin, String name, boolean includeInternal) throws RemoteException;
}
