/*
 * Relays a mediation load failure to a remote callback. If the remote call throws RemoteException,
 * the error is logged rather than thrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.MediationAdapter;

public final class CallbackForwarder implements MediationLoadCallback<Object, Object> {
    public final RemoteLoadCallback callbackTarget;

    @Override
    public final void onFailure(String error) {
        try {
            this.callbackTarget.onFailure(error);
        } catch (RemoteException e) {
            AdsLog.logError("", e);
        }
    }

    public CallbackForwarder(AdapterWrapper wrapper, RemoteLoadCallback callbackTarget, MediationAdapter adapter) {
        this.callbackTarget = callbackTarget;
    }
}
