/*
 * Binder proxy that sends the two load callbacks as transactions to a remote
 * IRewardedAdLoadCallback. Code 1 means loaded and sends an empty parcel; code 2 means failed and
 * carries the error code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdLoadCallbackProxy extends RemoteParcelBase implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        sendTransaction(2, parcel);
    }

    @Override
    public final void onAdLoaded() {
        sendTransaction(1, obtainParcel());
    }
}
