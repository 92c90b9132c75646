package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenAdLoadCallbackProxy extends RemoteParcelBase implements AppOpenAdLoadCallback {
    public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, appOpenAd);
        sendTransaction(1, parcel);
    }

    @Override
    public final void onAppOpenAdFailedToLoad(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        sendTransaction(2, parcel);
    }
}
