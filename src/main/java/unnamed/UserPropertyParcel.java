/*
 * Parcelable user property holding a name, a timestamp, an origin and a value kept as a Long,
 * Double or String. The constructors without a type argument check that the name is non-empty and
 * set type 2. getValue returns the first non-null of the long, double and string values, and
 * writeToParcel writes numbered fields 1 to 8, skipping 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserPropertyParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserPropertyParcel> CREATOR = new UserPropertyParcelCreator();
    public final String name;
    public final long timestampMillis;
    public final String origin;
    public final String stringValue;
    public final int type;
    public final Long longValue;
    public final Double doubleValue;
    public UserPropertyParcel(int type, String name, long timestampMillis,
                              Long longValue, Float floatValue,
                              String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestampMillis = timestampMillis;
        this.longValue = longValue;
        // With type 1 the value comes from floatValue widened to double, and doubleValue is
        // ignored; any other type keeps doubleValue. For example, type 1 with floatValue 2.5f
        // stores 2.5.
        this.doubleValue = type == 1 ? floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null : doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserPropertyParcel(UserAttribute attribute) {
        // Goes through the checking constructor, so an empty name or an unsupported value type
        // throws here too.
        this(attribute.name, attribute.timestamp, attribute.value, attribute.origin);
    }

    public final Object getValue() {
        // Priority order is long, then double, then string. The checking constructors set at most
        // one, so the order matters only for values from the typed constructor.
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        if (this.stringValue != null) {
            return this.stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeLong(parcel, 3, this.timestampMillis);
        // The Long and the Double are written only when non-null, while strings are passed with
        // writeNull set to false.
        if (this.longValue != null) {
            SafeParcelWriter.writeLongObject(parcel, 4, this.longValue, false);
        }
        SafeParcelWriter.writeString(parcel, 6, this.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        if (this.doubleValue != null) {
            SafeParcelWriter.writeDoubleObject(parcel, 8, this.doubleValue, false);
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public UserPropertyParcel(String name) {
        // Name-only property with no value, no origin and timestamp 0; a null or empty name
        // throws.
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestampMillis = 0;
        this.longValue = null;
        this.doubleValue = null;
        this.stringValue = null;
        this.origin = null;
    }

    public UserPropertyParcel(String name, long timestampMillis, Object value, String origin) {
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestampMillis = timestampMillis;
        this.origin = origin;
        // Exactly one value field is set for a Long, String or Double, and none for null. Any
        // other type, such as Integer or Float, throws IllegalArgumentException.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }
}
