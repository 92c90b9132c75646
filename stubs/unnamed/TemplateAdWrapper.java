package unnamed;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for play-services-ads' NativeCustomTemplateAd over a template-ad binder (served only
 * under a shrunk name). The binder stand-in (TemplateAd) carries no calls, so this ad has no
 * assets, id or video, and its clicks and impressions go nowhere.
 */
final class TemplateAdWrapper implements NativeCustomTemplateAd {
    private TemplateAdWrapper() {
    }

    static TemplateAdWrapper wrap(TemplateAd ad) {
        return new TemplateAdWrapper();
    }

    @Override
    public CharSequence getText(String assetName) {
        return null;
    }

    @Override
    public NativeAd.Image getImage(String assetName) {
        return null;
    }

    @Override
    public VideoController getVideoController() {
        return null;
    }

    @Override
    public MediaView getVideoMediaView() {
        return null;
    }

    @Override
    public List<String> getAvailableAssetNames() {
        return Collections.emptyList();
    }

    @Override
    public String getCustomTemplateId() {
        return null;
    }

    @Override
    public void performClick(String assetName) {
    }

    @Override
    public void recordImpression() {
    }

    @Override
    public DisplayOpenMeasurement getDisplayOpenMeasurement() {
        return null;
    }

    @Override
    public void destroy() {
    }
}
