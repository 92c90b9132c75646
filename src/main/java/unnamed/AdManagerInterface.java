package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AdManagerInterface extends IInterface {
    void trackView(ObjectWrapper objectWrapper);

    ObjectWrapper getMediaContent();

    void untrackView(ObjectWrapper objectWrapper);

    ObjectWrapper getAdView();

    boolean overrideImpressionRecording();

    void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3);

    boolean overrideClickHandling();

    Bundle getExtras();

    String getHeadline();

    ObjectWrapper getNativeObject();

    VideoControllerBinder getVideoController();

    String getBody();

    NativeAdImage getLogo();

    String getCallToAction();

    List getImages();

    void recordImpression();

    void handleClick(ObjectWrapper objectWrapper);

    AttributionInfo getAttribution();

    String getAdvertiser();
}
