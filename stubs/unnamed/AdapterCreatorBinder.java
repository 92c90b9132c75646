package unnamed;

import android.os.IBinder;
import android.os.IInterface;

// Stands in for the ads' mediation adapter creator binder interface (play-services-ads internal).
public interface AdapterCreatorBinder extends IInterface {
    static AdapterCreatorBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return local instanceof AdapterCreatorBinder ? (AdapterCreatorBinder) local : () -> binder;
    }
}
