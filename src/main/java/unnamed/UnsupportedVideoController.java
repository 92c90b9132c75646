/*
 * Video controller stub in which every playback query and command throws RemoteException, so each
 * such call over the binder interface fails. Its only working state is a lifecycle listener, which
 * is written and read under a private lock and is also volatile. The listener may be null until
 * setVideoController is called.
 */
package unnamed;

import android.os.RemoteException;

public final class UnsupportedVideoController extends RemoteVideoControllerStub {
    public final Object lock = new Object();
    /**
     * Written only by setVideoController and read only by getVideoController, both inside lock.
     */
    public volatile VideoLifecycleListener videoController;

    @Override
    public final void pause() throws RemoteException {
        // Thrown without a message; every other playback method here behaves the same way.
        throw new RemoteException();
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final VideoLifecycleListener getVideoController() {
        VideoLifecycleListener videoLifecycleListener;
        synchronized (this.lock) {
            videoLifecycleListener = this.videoController;
        }
        return videoLifecycleListener;
    }

    @Override
    public final boolean isClickToPlayEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void mute(boolean shouldMute) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setVideoController(VideoLifecycleListener videoLifecycleListener) {
        synchronized (this.lock) {
            this.videoController = videoLifecycleListener;
        }
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }
}
