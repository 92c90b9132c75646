/*
 * Runnable that, if the owner has a rewarded ad listener set when it runs, reports a load failure
 * with code 1, and logs a warning if that remote call throws RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class RewardedVideoNotifier implements Runnable {
    public final RewardedVideoOwner owner;

    public RewardedVideoNotifier(RewardedVideoOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RewardedAdListener rewardedAdListener = this.owner.listener;
        if (rewardedAdListener != null) {
            try {
                rewardedAdListener.onRewardedVideoAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLog.logWarning("Could not notify onRewardedVideoAdFailedToLoad event.", e);
            }
        }
    }
}
