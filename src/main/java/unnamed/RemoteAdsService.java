/*
 * Binder interface to a remote ad adapter service. Callers pass objects wrapped in IObjectWrapper,
 * plus response and configuration strings and a request parcel. Each ad format has its own load
 * method that takes a format-specific callback and an AdapterListener, and only these load methods
 * declare RemoteException. The other members set up the adapter, query readiness, show an ad, pass
 * user and adapter state, and return the video controller and the interstitial and rewarded
 * managers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteAdsService extends IInterface {

    boolean canShowAd(IObjectWrapper wrapper);

    VideoControllerBinder getVideoController();

    /**
     * Takes the adapter name with server parameters, extra values and size information, and
     * reports completion through the initialization callback.
     */
    void initialize(IObjectWrapper wrapper, String adapterName, Bundle serverParams, Bundle extras, AdSizeInfo adSize, InitializationCallback callback);

    boolean isReady(IObjectWrapper wrapper);

    void loadAppOpenAd(String adResponse, String adConfig, AdRequestParcel request, IObjectWrapper wrapper, AppOpenAdLoadCallback callback, AdapterListener listener) throws RemoteException;

    void loadBannerAd(String adResponse, String adConfig, AdRequestParcel request, IObjectWrapper wrapper, AdLoadCallback callback, AdapterListener listener) throws RemoteException;

    void loadInterstitialAd(String adResponse, String adConfig, AdRequestParcel request, IObjectWrapper wrapper, BannerCallback callback, AdapterListener listener, AdSizeInfo adSize) throws RemoteException;

    void loadNativeAd(String adResponse, String adConfig, AdRequestParcel request, IObjectWrapper wrapper, NativeAdLoadCallback callback, AdapterListener listener) throws RemoteException;

    void loadRewardedAd(String adResponse, String adConfig, AdRequestParcel request, IObjectWrapper wrapper, AdLoadCallback callback, AdapterListener listener) throws RemoteException;

    void showAd(IObjectWrapper wrapper);

    void setUserId(String userId);

    void setAdapterStates(String[] names, Bundle[] states);

    AdManagerInfo getInterstitialManager();

    AdManagerInfo getRewardedManager();
}
