package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/*
 * Stand-ins for play-services-ads' binder interfaces and proxies (served only under shrunk names) that
 * the ads copies in unnamed/ implement or call.
 */

interface RemoteAdLoader extends IInterface {
    void loadAd(AdRequestParcel request);

    String getMediationAdapterClassName();

    String getAdapterName();

    void loadAds(AdRequestParcel request, int count);

    boolean isLoading();
}

interface AdOverlayCallbacks extends IInterface {
    void onCreate(Bundle savedInstanceState);

    void onRestart();

    void onStart();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onStop();

    void onDestroy();

    void onUserLeaveHint();

    void onBackPressed();

    boolean shouldAllowBackPress();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void attachActivity(IObjectWrapper activity);
}

interface BannerCallback extends IInterface {
    void onAdLoaded(IObjectWrapper view);

    void onAdFailed(String reason);
}

interface AdLoadedListener extends IInterface {
    void onTemplateAdLoaded(TemplateAd ad);
}

class AdLoadedListenerProxy extends RemoteParcelBase implements AdLoadedListener {
    AdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public void onTemplateAdLoaded(TemplateAd ad) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(parcel, ad);
        transactAndReadExceptionReturnVoid(1, parcel);
    }
}

class TemplateAdProxy extends RemoteParcelBase implements TemplateAd {
    TemplateAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}

interface AppOpenAd extends IInterface {
}

interface CacheService extends IInterface {
}

class CacheServiceProxy extends RemoteParcelBase implements CacheService {
    CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }
}

class ClientContextProvider {
    /** The context the service client binds with: the application's. */
    static Context getContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}

interface AdMetadataHolder {
}

interface VideoListener {
}

interface AdEventListener {
}

interface VideoControllerBinder extends IInterface {
    void play() throws RemoteException;

    void pause() throws RemoteException;

    void stop() throws RemoteException;

    void mute(boolean shouldMute) throws RemoteException;

    boolean isMuted() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    boolean isClickToPlayEnabled() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    VideoLifecycleListener getVideoController() throws RemoteException;

    void setVideoController(VideoLifecycleListener listener) throws RemoteException;
}

interface NativeAdImage extends IInterface {
}

interface AttributionInfo extends IInterface {
}

interface RemoteCallback extends IInterface {
}

interface RemoteLoadCallback {
    void onFailure(String error) throws RemoteException;
}

interface MediationLoadCallback<AdT, CallbackT> {
    void onFailure(String error);
}

class AdapterWrapper {
}
