package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Stands in for the creator of the measurement service's user attribute parcel
// (play-services-measurement-impl, not served): reads the fields UserPropertyParcel writes.
public final class UserPropertyParcelCreator implements Parcelable.Creator<UserPropertyParcel> {
    @Override
    public UserPropertyParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: type = SafeParcelReader.readInt(parcel, header); break;
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 4: longValue = SafeParcelReader.readLongObject(parcel, header); break;
                case 5: floatValue = SafeParcelReader.readFloatObject(parcel, header); break;
                case 6: stringValue = SafeParcelReader.createString(parcel, header); break;
                case 7: origin = SafeParcelReader.createString(parcel, header); break;
                case 8: doubleValue = SafeParcelReader.readDoubleObject(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserPropertyParcel(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public UserPropertyParcel[] newArray(int size) {
        return new UserPropertyParcel[size];
    }
}
