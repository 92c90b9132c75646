/*
 * Gathers the settings of one ad request into final fields, copied from a builder at construction.
 * Most fields are taken as they are. The request parcel, mediation adapter, mediator config and
 * frame counter are derived from the builder's values, and the targeting interface is built on
 * each call from the request agent's binder.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdapter;

import java.util.ArrayList;

public final class AdRequestParams {
    public final AppInfo appInfo;
    public final AdSizeInfo adSize;
    public final ConsentInfo consent;
    public final CustomTargeting customTargeting;
    public final String adUnitId;
    public final MediationAdapter mediationAdapter;
    public final ArrayList<String> keywords;
    public final ArrayList<String> excludedUrls;
    public final MediatorConfig mediatorConfig;
    public final PublisherInfo publisherInfo;
    public final FrameCounter frameCounter;

    public final boolean testMode;

    public final int maxAdCount;

    public final AdRequestParcel requestParams;

    public final RequestAgent requestAgent;

    public AdRequestParams(AdRequestParamsBuilder builder, AdRequestExtras extras) {
        this.appInfo = builder.appInfo;
        this.adUnitId = builder.adUnitId;
        this.adSize = builder.adSize;
        // Rebuilds the request parcel field by field from the builder's request, except manual
        // impressions, which are on if either the builder or the request enables them; e.g.
        // builder false and request true gives true.
        this.requestParams = new AdRequestParcel(builder.adRequest.versionCode, builder.adRequest.birthday, builder.adRequest.extras,
                builder.adRequest.gender, builder.adRequest.keywords, builder.adRequest.isTestDevice,
                builder.adRequest.tagForChildDirectedTreatment,
                builder.manualImpressionsEnabled || builder.adRequest.manualImpressionsEnabled,
                builder.adRequest.publisherProvidedId, builder.adRequest.searchAdRequest, builder.adRequest.location,
                builder.adRequest.contentUrl, builder.adRequest.networkExtras, builder.adRequest.customTargeting,
                builder.adRequest.categoryExclusions, builder.adRequest.requestAgent, builder.adRequest.requestPackage,
                builder.adRequest.isDesignedForFamilies, builder.adRequest.adInfo, builder.adRequest.tagForUnderAgeOfConsent,
                builder.adRequest.maxAdContentRating, builder.adRequest.neighboringContentUrls);
        // An adapter set on the builder wins. Without it the mediator config's adapter is used,
        // and null when there is no config either.
        MediationAdapter adAdapter = builder.mediationAdapter;
        if (adAdapter == null) {
            MediatorConfig config = builder.mediatorConfig;
            if (config != null) {
                adAdapter = config.mediationAdapter;
            } else {
                adAdapter = null;
            }
        }
        this.mediationAdapter = adAdapter;
        this.keywords = builder.keywords;
        this.excludedUrls = builder.excludedUrls;
        // A mediator config is kept only when keywords are present. Null keywords give null;
        // otherwise the builder's config is used, or a new one built from default options when the
        // builder has none.
        this.mediatorConfig = this.keywords == null ? null : builder.mediatorConfig == null ?
                new MediatorConfig(new MediatorOptions(new MediatorOptions.Builder(), null)) : builder.mediatorConfig;
        this.publisherInfo = builder.publisherInfo;
        this.maxAdCount = builder.maxAdCount;
        this.requestAgent = builder.requestAgent;
        this.consent = builder.consent;
        this.customTargeting = builder.customTargeting;
        // Each parameter object gets its own new frame counter, built from the builder's counter
        // config.
        this.frameCounter = new FrameCounter(builder.frameCounterConfig, null);
        this.testMode = builder.testMode;
    }

    /**
     * Returns null when there is no request agent; otherwise wraps the agent's binder as a
     * Targeting interface on every call.
     */
    public final Targeting getTargeting() {
        RequestAgent agent = requestAgent;
        if (agent == null) {
            return null;
        } else {
            return TargetingStub.asInterface(agent.binder);
        }
    }
}
