/*
 * Declares a binder interface for one native ad. Through it a caller reads the text and image
 * assets, attribution, media content and video controller, tracks and untracks views, handles
 * clicks and records impressions. Views and native objects cross the interface wrapped as
 * IObjectWrapper.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface AdManagerInterface extends IInterface {
    void trackView(IObjectWrapper view);

    IObjectWrapper getMediaContent();

    void untrackView(IObjectWrapper view);

    IObjectWrapper getAdView();

    boolean overrideImpressionRecording();

    void trackViews(IObjectWrapper view, IObjectWrapper clickableAssetViews, IObjectWrapper nonclickableAssetViews);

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

    void handleClick(IObjectWrapper view);

    AttributionInfo getAttribution();

    String getAdvertiser();
}
