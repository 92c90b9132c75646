/*
 * Parcel creator that rebuilds a ParcelPayload from the safe-parcel format, reading tagged fields
 * until the object's end. Field 1 is a version int and field 2 is a byte array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator<ParcelPayload> {
    @Override
    public final ParcelPayload[] newArray(int size) {
        return new ParcelPayload[size];
    }

    @Override
    public final ParcelPayload createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel leave version 0 and a null array.
        int versionCode = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Other ids are skipped, so extra
            // fields are tolerated.
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading stopped anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelPayload(versionCode, bytes);
    }
}
