package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MetaDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MetaData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of the object; fields are read until the parcel reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        long j = 0;
        long j2 = 0;
        boolean z = false;
        Bundle bundle = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            int s = 0xffff & header;
            if (s == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (s == 3) {
                j2 = SafeParcelReader.readLong(parcel, header);
            } else if (s == 4) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (s == 5) {
                str3 = SafeParcelReader.createString(parcel, header);
            } else if (s == 6) {
                str4 = SafeParcelReader.createString(parcel, header);
            } else if (s == 7) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (s == 8) {
                z = SafeParcelReader.readBoolean(parcel, header);
            } else if (s != 9) {
                // Unknown field ids are skipped, so a parcel written with extra fields still
                // reads.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                j = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Fields that are absent keep their defaults: null, 0 or false.
        return new MetaData(str, j2, str2, str3, str4, bundle, z, j);
    }
}
