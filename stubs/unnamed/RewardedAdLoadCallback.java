package unnamed;

import android.os.IInterface;

// Stands in for the ads' rewarded-ad load callback binder interface (play-services-ads internal).
public interface RewardedAdLoadCallback extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);
}
