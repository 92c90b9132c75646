package unnamed;

import android.os.IInterface;

// Stands in for the ads' app-open ad event callback binder interface (play-services-ads internal).
public interface RemoteEventCallback extends IInterface {
}
