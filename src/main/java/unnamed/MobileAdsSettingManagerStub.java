/*
 * Server side of a binder interface. Each incoming transaction code selects one abstract method,
 * arguments are read from the data parcel in the order the caller wrote them, and results go to
 * the reply parcel. Calls that return nothing share one no-exception reply after the switch.
 * Getters write that marker and their value themselves, then return early.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends RemoteStub implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        // Interface descriptor handed to the base class.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // The codes and each code's argument order form the wire protocol, so changing either
        // breaks existing callers.
        switch (code) {
            case 1:
                initialize();
                break;
            case 2:
                setAppVolume(data.readFloat());
                break;
            case 3:
                setAppId(data.readString());
                break;
            case 4:
                setAppMuted(ParcelHelper.readBoolean(data));
                break;
            case 5:
                openDebugMenu(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 6:
                // Reads the string first and then the binder, the reverse of code 5.
                registerWithContext(data.readString(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 7:
                // The marker must come before the value so the caller can read the status before
                // the result.
                float volume = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            case 8:
                boolean muted = isAppMuted();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, muted);
                return true;
            case 9:
                String version = getVersionString();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            case 10:
                setPlugin(data.readString());
                break;
            case 11:
                setAdapterCreator(AdapterCreatorBinder.asInterface(data.readStrongBinder()));
                break;
            case 12:
                setInitializationListener(InitializationListenerBinder.asInterface(data.readStrongBinder()));
                break;
            case 13:
                List<RequestConfigurationParcel> statuses = getAdapterStatuses();
                reply.writeNoException();
                reply.writeTypedList(statuses);
                return true;
            case 14:
                setRequestConfiguration(ParcelHelper.readParcelable(data, RequestConfigurationParcel.CREATOR));
                break;
            default:
                // Unknown codes report false, meaning this stub did not handle the transaction.
                return false;
        }
        // Shared reply for the calls that return nothing.
        reply.writeNoException();
        return true;
    }
}
