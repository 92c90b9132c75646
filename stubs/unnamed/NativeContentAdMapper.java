package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

// Stands in for the ads' native content ad mapper binder interface (play-services-ads internal),
// under the member names NativeContentAdMapperStub calls.
public interface NativeContentAdMapper extends IInterface {
    String getHeadline();

    List getImages();

    String getBody();

    NativeAdImage getLogo();

    String getCallToAction();

    String getAdvertiser();

    void recordImpression();

    void setAdListener(IObjectWrapper view);

    void setOnPaidEventListener(IObjectWrapper view);

    boolean hasVideoContent();

    boolean getOverrideClickHandling();

    Bundle getExtras();

    void setOnVideoControllerListener(IObjectWrapper view);

    IObjectWrapper getMediaView();

    VideoControllerBinder getVideoController();

    IInterface getStarRating();

    IObjectWrapper getAdChoicesContent();

    IObjectWrapper getIcon();

    void setClickListeners(IObjectWrapper view, IObjectWrapper clickableAssets, IObjectWrapper nonClickableAssets);
}
