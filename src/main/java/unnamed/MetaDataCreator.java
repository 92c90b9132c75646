/*
 * Builds a MetaData from a SafeParcel. It reads the object header to learn where the data ends,
 * then reads one field header at a time until that position and dispatches on ids 2 to 9. Unknown
 * ids are skipped rather than rejected, and absent fields keep their defaults of null, 0 or false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MetaDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MetaData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String url = null;
        long field9 = 0;
        long field3 = 0;
        boolean flag = false;
        Bundle extras = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            int fieldId = 0xffff & header;
            if (fieldId == 2) {
                url = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                field3 = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 4) {
                field4 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 5) {
                field5 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 6) {
                field6 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 7) {
                extras = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId == 8) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 9) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field9 = SafeParcelReader.readLong(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from id order: field 9 is passed last, after extras (7) and flag
        // (8).
        return new MetaData(url, field3, field4, field5, field6, extras, flag, field9);
    }
}
