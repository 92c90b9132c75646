/*
 * Holds the request-side value types, most of them empty. AdRequestParcel keeps each request field
 * as given and writes them all to a parcel as one untyped array, not in the field-numbered
 * safe-parcel layout the library uses. It declares no CREATOR, so nothing here reads a parcel
 * back.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.mediation.MediationAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-ins for play-services-ads' request types (served only under shrunk names) that AdRequestParams,
 * AdManager and AdLoaderProxy use.
 */

/** The ad request as it crosses the binder. */
class AdRequestParcel implements Parcelable {
    final int versionCode;
    final long birthday;
    final Bundle extras;
    final int gender;
    final List<String> keywords;
    final boolean isTestDevice;
    final int tagForChildDirectedTreatment;
    final boolean manualImpressionsEnabled;
    final String publisherProvidedId;
    final Parcelable searchAdRequest;
    final Location location;
    final String contentUrl;
    final Bundle networkExtras;
    final Bundle customTargeting;
    final List<String> categoryExclusions;
    final String requestAgent;
    final String requestPackage;
    final boolean isDesignedForFamilies;
    final Parcelable adInfo;
    final int tagForUnderAgeOfConsent;
    final String maxAdContentRating;
    final List<String> neighboringContentUrls;

    AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords,
                    boolean isTestDevice, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled,
                    String publisherProvidedId, Parcelable searchAdRequest, Location location, String contentUrl,
                    Bundle networkExtras, Bundle customTargeting, List<String> categoryExclusions,
                    String requestAgent, String requestPackage, boolean isDesignedForFamilies, Parcelable adInfo,
                    int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> neighboringContentUrls) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeArray(new Object[]{versionCode, birthday, extras, gender, keywords, isTestDevice,
                tagForChildDirectedTreatment, manualImpressionsEnabled, publisherProvidedId, searchAdRequest, location,
                contentUrl, networkExtras, customTargeting, categoryExclusions, requestAgent, requestPackage,
                isDesignedForFamilies, adInfo, tagForUnderAgeOfConsent, maxAdContentRating, neighboringContentUrls});
    }
}

class AdRequestParamsBuilder {
    AppInfo appInfo;
    String adUnitId;
    AdSizeInfo adSize;
    AdRequestParcel adRequest;
    boolean manualImpressionsEnabled;
    MediationAdapter mediationAdapter;
    MediatorConfig mediatorConfig;
    ArrayList<String> keywords;
    ArrayList<String> excludedUrls;
    PublisherInfo publisherInfo;
    int maxAdCount;
    RequestAgent requestAgent;
    ConsentInfo consent;
    CustomTargeting customTargeting;
    BufferConfig frameCounterConfig;
    boolean testMode;
}

class AdRequestExtras {
}

class AppInfo {
}

class ConsentInfo {
}

class CustomTargeting {
}

class PublisherInfo {
}

class MediatorConfig {
    final MediationAdapter mediationAdapter;

    MediatorConfig(MediatorOptions options) {
        this.mediationAdapter = options.mediationAdapter;
    }
}

class MediatorOptions {
    final MediationAdapter mediationAdapter;

    MediatorOptions(Builder builder, Object token) {
        this.mediationAdapter = builder.mediationAdapter;
    }

    static class Builder {
        MediationAdapter mediationAdapter;
    }
}

class RequestAgent {
    IBinder binder;
}

interface Targeting extends IInterface {
}

class TargetingStub {
    /** The Targeting that the binder carries in this process; no remote one is reached here. */
    static Targeting asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(Targeting.class.getName());
        return local instanceof Targeting ? (Targeting) local : null;
    }
}

class FrameSource {
}

class AdLoader<AdT extends BaseAd> {
}

class AdLoadOptions {
}

class BaseAd {
}
