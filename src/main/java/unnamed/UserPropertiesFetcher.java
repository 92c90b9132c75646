/*
 * Runnable that fetches user properties from the host's remote service into a shared
 * AtomicReference. An empty app id selects the query that takes the filter, and otherwise the
 * per-app query is used. With no service, or on a RemoteException, it logs and stores an empty
 * list. The notify in finally wakes one thread waiting on the same reference, whether the fetch
 * succeeded or failed.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable
{
    public final ServiceHost host;
    public final AtomicReference resultRef;
    public final String appId;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final LaunchParams filter;
    
    public UserPropertiesFetcher(final ServiceHost host, final AtomicReference resultRef, final String appId, final String origin, final String name, final boolean includeInternal, final LaunchParams filter) {
        this.host = host;
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.filter = filter;
    }
    
    @Override
    public final void run() {
        // notify requires holding the reference's monitor. A waiting thread releases this monitor
        // while it waits.
        synchronized (this.resultRef) {
            try {
                final RemoteServiceClient service = this.host.service;
                if (service == null) {
                    this.host.logger().error.log("(legacy) Failed to get user properties; not connected to service", ServiceLog.safeValue(this.appId), this.origin, this.name);
                    this.resultRef.set(Collections.emptyList());
                    // The return still runs the finally block, so a waiter is woken with the empty
                    // list.
                    return;
                }
                if (TextUtils.isEmpty(this.appId)) {
                    // A null or empty app id takes this branch, and only this call receives the
                    // filter. The per-app call ignores it.
                    this.resultRef.set(service.getUserProperties(this.origin, this.name, this.includeInternal, this.filter));
                }
                else {
                    this.resultRef.set(service.getUserPropertiesForApp(this.appId, this.origin, this.name, this.includeInternal));
                }
                // onServiceCallDone runs only after a successful call, not after the early return
                // or an exception.
                this.host.onServiceCallDone();
            }
            catch (RemoteException ex) {
                this.host.logger().error.log("(legacy) Failed to get user properties; remote exception", ServiceLog.safeValue(this.appId), this.origin, ex);
                this.resultRef.set(Collections.emptyList());
            }
            finally {
                // notify wakes a single thread waiting on resultRef, and any other waiters keep
                // waiting.
                this.resultRef.notify();
            }
        }
    }
}
