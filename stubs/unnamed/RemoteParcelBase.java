package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for play-services-ads' binder proxy base (served only under a shrunk name): writes the
 * interface token and sends each call to the remote binder. A failed transaction is rethrown unchecked.
 */
public class RemoteParcelBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public RemoteParcelBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel obtainParcel() {
        return obtainAndWriteInterfaceToken();
    }

    /** Sends the call and returns the reply, which the caller recycles. */
    public Parcel transactAndReadException(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }

    public void transactAndReadExceptionReturnVoid(int code, Parcel data) {
        transactAndReadException(code, data).recycle();
    }

    public void sendTransaction(int code, Parcel data) {
        transactAndReadExceptionReturnVoid(code, data);
    }

    public void transact(int code, Parcel data) {
        transactAndReadExceptionReturnVoid(code, data);
    }
}
