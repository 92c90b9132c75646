package unnamed;

import android.os.IBinder;
import android.os.IInterface;

// Stands in for the ads' initialization listener binder interface (play-services-ads internal).
public interface InitializationListenerBinder extends IInterface {
    static InitializationListenerBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        // Unlike a generated AIDL Stub, a remote binder gets no transacting Proxy here.
        return local instanceof InitializationListenerBinder ? (InitializationListenerBinder) local : () -> binder;
    }
}
