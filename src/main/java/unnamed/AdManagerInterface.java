package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface AdManagerInterface extends IInterface {
    void trackView(IObjectWrapper objectWrapper);

    IObjectWrapper getMediaContent();

    void untrackView(IObjectWrapper objectWrapper);

    IObjectWrapper getAdView();

    boolean overrideImpressionRecording();

    void trackViews(IObjectWrapper objectWrapper, IObjectWrapper objectWrapper2, IObjectWrapper objectWrapper3);

    boolean overrideClickHandling();

    Bundle getExtras();

    String getHeadline();

    IObjectWrapper getNativeObject();

    VideoControllerBinder getVideoController();

    String getBody();

    NativeAdImage getLogo();

    String getCallToAction();

    List getImages();

    void recordImpression();

    void handleClick(IObjectWrapper objectWrapper);

    AttributionInfo getAttribution();

    String getAdvertiser();
}
