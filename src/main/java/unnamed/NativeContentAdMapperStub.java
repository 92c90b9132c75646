/*
 * Receiving side of a Binder interface for a native content ad mapper: incoming transaction codes
 * are routed to abstract getters and setters that a subclass implements. Getter codes write a
 * no-exception header and then the result. Setter codes read IObjectWrapper binders from the data
 * parcel and reply with the header alone. Unrecognized codes return false.
 */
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
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        IInterface starRating;
        boolean flag;
        String text;
        Bundle bundle;
        IInterface logo;
        IInterface mediaView;
        IInterface remoteObject;
        List images;
        switch (code) {
            case 2:
                text = getHeadline();
                // writeNoException comes before the payload on every branch, because a Binder
                // reply carries its exception header ahead of the result.
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 3:
                images = getImages();
                reply.writeNoException();
                // Images travel as a generic list, so each element must be a type that
                // Parcel.writeList accepts.
                reply.writeList(images);
                return true;
            case 4:
                text = getBody();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 5:
                logo = getLogo();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, logo);
                return true;
            case 6:
                text = getCallToAction();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 7:
                text = getAdvertiser();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 8:
                // Action-only code: it reads no data and replies with only the header.
                recordImpression();
                reply.writeNoException();
                return true;
            case 9:
                // The caller's single strong binder is converted to an IObjectWrapper before it
                // reaches the listener setter.
                setAdListener(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 10:
                setOnPaidEventListener(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 11:
                flag = hasVideoContent();
                reply.writeNoException();
                // Boolean results are encoded through ParcelHelper.writeBoolean after the header.
                ParcelHelper.writeBoolean(reply, flag);
                return true;
            case 12:
                flag = getOverrideClickHandling();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, flag);
                return true;
            case 13:
                bundle = getExtras();
                reply.writeNoException();
                ParcelHelper.writeBundle(reply, bundle);
                return true;
            case 14:
                setOnVideoControllerListener(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 15:
                mediaView = getMediaView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, mediaView);
                return true;
            case 16:
                remoteObject = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, remoteObject);
                return true;
            case 19:
                starRating = getStarRating();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, starRating);
                return true;
            case 20:
                remoteObject = getAdChoicesContent();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, remoteObject);
                return true;
            case 21:
                remoteObject = getIcon();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, remoteObject);
                return true;
            case 22:
                // Three binders are read in argument order, since Java evaluates arguments left to
                // right, so the sender must write them in that same order.
                setClickListeners(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
