/*
 * Binder interface that reports an int status and registers a remote callback.
 */
package unnamed;

import android.os.IInterface;

public interface ConnectionCallback extends IInterface {
    void notifyStatus(int status);

    void registerCallback(RemoteCallback callback);
}
