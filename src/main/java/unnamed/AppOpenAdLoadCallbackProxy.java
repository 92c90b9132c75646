/*
 * Sends app-open ad load results across a binder. Each callback writes its argument into a parcel
 * from the base class and sends it as a transaction: code 1 carries the loaded ad as an interface,
 * code 2 an int error code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenAdLoadCallbackProxy extends RemoteParcelBase implements AppOpenAdLoadCallback {
    public AppOpenAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, appOpenAd);
        sendTransaction(1, parcel);
    }

    @Override
    public final void onAppOpenAdFailedToLoad(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        sendTransaction(2, parcel);
    }
}
