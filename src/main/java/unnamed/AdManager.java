/*
 * Declares what a client can do with one ad. It can configure the ad (ad unit id, request, user
 * id, custom data, immersive mode) and attach listeners. It drives the ad with prepareAd, showAd,
 * pause, resume, stopLoading and destroy, and asks for its loading, ready and metadata state.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A binder interface whose listener arguments are passed as IObjectWrapper or listener interfaces
 * so they can cross the process boundary.
 */
public interface AdManager extends IInterface {
    void destroy();

    String getMediationAdapterClassName();

    Bundle getAdMetadata();

    /**
     * Returns an AdMetadataHolder rather than a dedicated video controller type.
     */
    AdMetadataHolder getVideoController();

    boolean isLoading();

    boolean isReady();

    void pause();

    void prepareAd();

    void resume();

    void setAdRequestParcel(AdRequestParcel adRequestParcel);

    void setAdUnitId(String adUnitId);

    void setAdListener(IObjectWrapper wrapper);

    void setVideoListener(VideoListener videoListener);

    void setAppEventListener(IObjectWrapper wrapper);

    void showAd(IObjectWrapper wrapper);

    void stopLoading(IObjectWrapper wrapper);

    void setUserId(String userId);

    void setImmersiveMode(boolean immersiveMode);

    void setRewardListener(RewardedAdListener rewardedAdListener);

    void setOnPaidEventListener(AdEventListener eventListener);

    void setCustomData(String customData);
}
