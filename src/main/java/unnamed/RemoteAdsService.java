package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdsService extends IInterface {

    boolean canShowAd(ObjectWrapper wrapper);

    RemoteVideoController getVideoController();

    void initialize(ObjectWrapper wrapper, String adapterName, Bundle serverParams, Bundle extras, AdSizeInfo adSize, InitializationCallback callback);

    boolean isReady(ObjectWrapper wrapper);

    void loadAppOpenAd(String adResponse, String adConfig, AdRequestInfo request, ObjectWrapper wrapper, AppOpenAdLoadCallback callback, AdapterListener listener) throws RemoteException;

    void loadBannerAd(String adResponse, String adConfig, AdRequestInfo request, ObjectWrapper wrapper, AdLoadCallback callback, AdapterListener listener) throws RemoteException;

    void loadInterstitialAd(String adResponse, String adConfig, AdRequestInfo request, ObjectWrapper wrapper, InterstitialLoadCallback callback, AdapterListener listener, AdSizeInfo adSize) throws RemoteException;

    void loadNativeAd(String adResponse, String adConfig, AdRequestInfo request, ObjectWrapper wrapper, NativeAdLoadCallback callback, AdapterListener listener) throws RemoteException;

    void loadRewardedAd(String adResponse, String adConfig, AdRequestInfo request, ObjectWrapper wrapper, AdLoadCallback callback, AdapterListener listener) throws RemoteException;

    void showAd(ObjectWrapper wrapper);

    void setUserId(String userId);

    void setAdapterStates(String[] names, Bundle[] states);

    AdManagerInfo getInterstitialManager();

    AdManagerInfo getRewardedManager();
}
