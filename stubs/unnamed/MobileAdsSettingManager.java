package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

// Stands in for the ads' mobile-ads settings binder interface (play-services-ads internal).
public interface MobileAdsSettingManager extends IInterface {
    void initialize();

    void setAppVolume(float volume);

    void setAppId(String appId);

    void setAppMuted(boolean muted);

    void openDebugMenu(IObjectWrapper context, String adUnitId);

    void registerWithContext(String appId, IObjectWrapper context);

    float getAppVolume();

    boolean isAppMuted();

    String getVersionString();

    void setPlugin(String plugin);

    void setAdapterCreator(AdapterCreatorBinder creator);

    void setInitializationListener(InitializationListenerBinder listener);

    List<RequestConfigurationParcel> getAdapterStatuses();

    void setRequestConfiguration(RequestConfigurationParcel configuration);
}
