package unnamed;

import android.os.RemoteException;

/** Stands in for play-services-ads' rewarded-ad listener (served only under a shrunk name). */
public interface RewardedAdListener {
    void onRewardedVideoAdFailedToLoad(int errorCode) throws RemoteException;
}
