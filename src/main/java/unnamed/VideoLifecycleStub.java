/*
 * Binder stub base class that decodes incoming IVideoLifecycleCallbacks transactions and calls the
 * matching listener method. Codes 1 to 4 mean start, play, pause and end, and code 5 means mute.
 * Known codes write a no-exception reply and return true; any other code returns false and is left
 * unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class VideoLifecycleStub extends RemoteStub implements VideoLifecycleListener {
    public VideoLifecycleStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onVideoStart();
        } else if (code == 2) {
            onVideoPlay();
        } else if (code == 3) {
            onVideoPause();
        } else if (code == 4) {
            onVideoEnd();
        } else if (code != 5) {
            return false;
        } else {
            // Only the mute callback carries a payload, a single boolean read from the incoming
            // data.
            onVideoMute(ParcelHelper.readBoolean(data));
        }
        reply.writeNoException();
        return true;
    }
}
