package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class NativeContentAdMapperStub extends RemoteStub implements NativeContentAdMapper {
    public NativeContentAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        IInterface starRating;
        boolean z;
        String str;
        Bundle bundle;
        IInterface iInterface;
        IInterface iInterface2;
        IInterface iInterface3;
        List images;
        switch (i) {
            case 2:
                str = getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 3:
                images = getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 4:
                str = getBody();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 5:
                iInterface = getLogo();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, iInterface);
                return true;
            case 6:
                str = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 7:
                str = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 8:
                recordImpression();
                parcel2.writeNoException();
                return true;
            case 9:
                setAdListener(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 10:
                setOnPaidEventListener(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 11:
                z = hasVideoContent();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, z);
                return true;
            case 12:
                z = getOverrideClickHandling();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, z);
                return true;
            case 13:
                bundle = getExtras();
                parcel2.writeNoException();
                ParcelHelper.writeBundle(parcel2, bundle);
                return true;
            case 14:
                setOnVideoControllerListener(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 15:
                iInterface2 = getMediaView();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, iInterface2);
                return true;
            case 16:
                iInterface3 = getVideoController();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, iInterface3);
                return true;
            case 19:
                starRating = getStarRating();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, starRating);
                return true;
            case 20:
                iInterface3 = getAdChoicesContent();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, iInterface3);
                return true;
            case 21:
                iInterface3 = getIcon();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, iInterface3);
                return true;
            case 22:
                setClickListeners(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
