/*
 * Forwards an ad overlay's activity lifecycle events and related calls to a remote Binder object,
 * each under its own transaction code. Most calls send only the interface token and read nothing
 * back. onCreate and onActivityResult also carry a Bundle or an Intent. attachActivity passes the
 * activity as a Binder interface. shouldAllowBackPress reads a boolean reply. onSaveInstanceState
 * is the one call that lets the remote side write data back into the caller's object.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdOverlayProxy extends RemoteParcelBase implements AdOverlayCallbacks {
    @Override
    public final void onPause() {
        // Lifecycle-only calls carry no payload beyond the interface token, so the event is
        // identified by its transaction code alone.
        this.transactAndReadExceptionReturnVoid(5, this.obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onResume() {
        this.transactAndReadExceptionReturnVoid(4, this.obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onUserLeaveHint() {
        this.transactAndReadExceptionReturnVoid(9, this.obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onBackPressed() {
        this.transactAndReadExceptionReturnVoid(10, this.obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onDestroy() {
        this.transactAndReadExceptionReturnVoid(8, this.obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onStop() {
        this.transactAndReadExceptionReturnVoid(7, this.obtainAndWriteInterfaceToken());
    }

    @Override
    public final void attachActivity(IObjectWrapper activityWrapper) {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        // The activity is written as a strong Binder interface, not flattened into the parcel, so
        // the remote side receives a handle it can call back through.
        ParcelHelper.writeStrongInterface(parcel, activityWrapper);
        this.transactAndReadExceptionReturnVoid(13, parcel);
    }

    @Override
    public final void onRestart() {
        this.transactAndReadExceptionReturnVoid(2, this.obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(parcel, bundle);
        this.transactAndReadExceptionReturnVoid(1, parcel);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(parcel, bundle);
        // Unlike the other void methods, this one reads the reply because the remote side may
        // return saved state.
        Parcel reply = this.transactAndReadException(6, parcel);
        // A nonzero int flags that bundle data follows. On zero the caller's bundle is left as it
        // was.
        if (reply.readInt() != 0) {
            // The caller's own bundle is filled in place, so state saved remotely ends up in the
            // activity's saved instance state.
            bundle.readFromParcel(reply);
        }

        // The reply is recycled on both paths, after any bundle data has been read.
        reply.recycle();
    }

    @Override
    public final void onStart() {
        this.transactAndReadExceptionReturnVoid(3, this.obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        // Write order (requestCode, resultCode, then data) must match the order the remote side reads them.
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        ParcelHelper.writeParcelable(parcel, data);
        this.transactAndReadExceptionReturnVoid(12, parcel);
    }

    @Override
    public final boolean shouldAllowBackPress() {
        Parcel parcel = this.transactAndReadException(11, this.obtainAndWriteInterfaceToken());
        // The reply holds a single boolean answer, read before the parcel is recycled.
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    public AdOverlayProxy(IBinder binder) {
        // This descriptor must match the interface the remote overlay object implements.
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }
}
