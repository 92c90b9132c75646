package unnamed;

import android.os.IInterface;

// Stands in for the ads' video lifecycle callbacks binder interface (play-services-ads internal).
public interface VideoLifecycleListener extends IInterface {
    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMute(boolean muted);
}
