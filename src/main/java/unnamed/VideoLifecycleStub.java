package unnamed;

import android.os.Parcel;

public abstract class VideoLifecycleStub extends RemoteStub implements VideoLifecycleListener {
    public VideoLifecycleStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Transaction codes 1 to 5 map to start, play, pause, end and mute; any other code returns
        // false so the binder treats it as unhandled.
        if (i == 1) {
            onVideoStart();
        } else if (i == 2) {
            onVideoPlay();
        } else if (i == 3) {
            onVideoPause();
        } else if (i == 4) {
            onVideoEnd();
        } else if (i != 5) {
            return false;
        } else {
            // Only the mute callback carries a payload, a single boolean read from the incoming
            // parcel.
            onVideoMute(ParcelHelper.readBoolean(parcel));
        }
        // The reply must report no exception before returning true, or the caller cannot read the
        // reply.
        parcel2.writeNoException();
        return true;
    }
}
