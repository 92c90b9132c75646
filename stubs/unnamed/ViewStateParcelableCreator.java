package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Stands in for the creator of the ads' view-state parcel (play-services-ads internal): reads the
// two binders ViewStateParcelable writes, the view and its view map.
public final class ViewStateParcelableCreator implements Parcelable.Creator<ViewStateParcelable> {
    @Override
    public ViewStateParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder view = null;
        IBinder viewMap = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                view = SafeParcelReader.readIBinder(parcel, header);
            } else if (field == 2) {
                viewMap = SafeParcelReader.readIBinder(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ViewStateParcelable(view, viewMap);
    }

    @Override
    public ViewStateParcelable[] newArray(int size) {
        return new ViewStateParcelable[size];
    }
}
