package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Binder stub. The descriptor must match the caller's, and each transaction code maps to one
 * method.
 */
public abstract class MobileAdsSettingManagerStub extends RemoteStub implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1 to 14 form the wire contract; renumbering breaks remote callers. An unknown code
        // returns false.
        switch (i) {
            case 1:
                initialize();
                break;
            case 2:
                setAppVolume(parcel.readFloat());
                break;
            case 3:
                setAppId(parcel.readString());
                break;
            case 4:
                setAppMuted(ParcelHelper.readBoolean(parcel));
                break;
            case 5:
                // Binder then string here, while code 6 reads string then binder. Reads must
                // follow the caller's write order.
                openDebugMenu(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readString());
                break;
            case 6:
                registerWithContext(parcel.readString(), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 7:
                float volume = getAppVolume();
                // writeNoException goes before the result, because the caller reads the exception
                // header first.
                parcel2.writeNoException();
                parcel2.writeFloat(volume);
                return true;
            case 8:
                boolean muted = isAppMuted();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, muted);
                return true;
            case 9:
                String version = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(version);
                return true;
            case 10:
                setPlugin(parcel.readString());
                break;
            case 11:
                setAdapterCreator(AdapterCreatorBinder.asInterface(parcel.readStrongBinder()));
                break;
            case 12:
                setInitializationListener(InitializationListenerBinder.asInterface(parcel.readStrongBinder()));
                break;
            case 13:
                List<RequestConfigurationParcel> statuses = getAdapterStatuses();
                parcel2.writeNoException();
                parcel2.writeTypedList(statuses);
                return true;
            case 14:
                setRequestConfiguration(ParcelHelper.readParcelable(parcel, RequestConfigurationParcel.CREATOR));
                break;
            default:
                return false;
        }
        // Calls that return nothing share this reply with no result.
        parcel2.writeNoException();
        return true;
    }
}
