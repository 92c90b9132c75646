package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stands in for play-services-ads' app-open load callback binder interface (served only under a shrunk name). */
public interface AppOpenAdLoadCallback extends IInterface {
    void onAppOpenAdLoaded(AppOpenAd ad);

    void onAppOpenAdFailedToLoad(int errorCode) throws RemoteException;
}
