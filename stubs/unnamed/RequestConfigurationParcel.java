package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the ads' request configuration and adapter status parcels (play-services-ads
// internal); no ads SDK runs here, so they carry no values.
public final class RequestConfigurationParcel implements Parcelable {
    public static final Creator<RequestConfigurationParcel> CREATOR = new Creator<RequestConfigurationParcel>() {
        @Override
        public RequestConfigurationParcel createFromParcel(Parcel parcel) {
            return new RequestConfigurationParcel();
        }

        @Override
        public RequestConfigurationParcel[] newArray(int size) {
            return new RequestConfigurationParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
