/*
 * Hands one app launch to the host's remote service. If no service is connected, it logs an error
 * and drops the data. Otherwise it sends the launch, records it when asked to, syncs data and
 * signals that the call is done. A RemoteException is logged instead.
 */
package unnamed;

import android.os.RemoteException;

// Sends the app launch to the remote service, if one is connected.
public final class AppLaunchTask implements Runnable {

    public final ServiceHost host;
    public final LaunchParams launchParams;
    public final boolean trackLaunch;

    public AppLaunchTask(ServiceHost host, LaunchParams launchParams, boolean trackLaunch)
    {
        this.host = host;
        this.launchParams = launchParams;
        this.trackLaunch = trackLaunch;
    }


    @Override
    public final void run()
    {
        // host.service is read once into a local, so the null check and every later call use the
        // same client.
        ServiceHost host = this.host;
        RemoteServiceClient remoteServiceClient = host.service;
        if (remoteServiceClient == null)
        {
            host.logger().error.log("Discarding data. Failed to send app launch");
            return;
        }
        try
        {
            //Pass the app launch to the remote service.
            remoteServiceClient.sendAppLaunch(launchParams);
            // Tracking happens only after sendAppLaunch returns normally; a RemoteException skips
            // tracking, syncing and onServiceCallDone.
            if (trackLaunch)
            {
                this.host.launchTracker().recordLaunch();
            }
            this.host.syncData(remoteServiceClient, null, launchParams);
            this.host.onServiceCallDone();
            return;
        }
        catch (RemoteException e)
        {
            this.host.logger().error.logWithValue("Failed to send app launch to the service", e);
            return;
        }
    }
}
