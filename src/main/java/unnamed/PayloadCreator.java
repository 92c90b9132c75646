package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator<ParcelPayload> {
    @Override
    public final ParcelPayload[] newArray(int i) {
        return new ParcelPayload[i];
    }

    @Override
    public final ParcelPayload createFromParcel(Parcel parcel) {
        // Reads field headers up to the end offset. The low 16 bits are the field id: 1 is an int,
        // 2 a byte array, and others are skipped. Absent fields stay 0 or null.
        int e0 = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        byte[] bArr = null;
        while (parcel.dataPosition() < e0) {
            int readInt = parcel.readInt();
            int i2 = 65535 & readInt;
            if (i2 != 1) {
                if (i2 != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    bArr = SafeParcelReader.createByteArray(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, e0);
        return new ParcelPayload(i, bArr);
    }
}
