/*
 * Rebuilds LaunchParams from a Parcel in the SafeParcel format, where each field is prefixed by an
 * int header whose low 16 bits give the field id. createFromParcel starts every field at a default
 * and overwrites those whose ids appear. Ids it does not know are skipped, so they do not stop
 * parsing. It then checks that reading ended exactly at the object's end before calling the
 * 22-argument constructor. newArray supplies the typed array that Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class LaunchParamsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int n) {
        return new LaunchParams[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns where this object's data ends, and the loop reads fields
        // until it reaches that position.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply when an id never appears: flags 9, 16 and 17 start true, the other flags
        // false and the numbers 0.
        boolean flagField10 = false;
        int intField15 = 0;
        boolean flagField18 = false;
        boolean flagField9 = true;
        boolean flagField16 = true;
        boolean flagField17 = true;
        long longField6 = 0L;
        long longField7 = 0L;
        long longField13 = 0L;
        long longField14 = 0L;
        long longField22 = 0L;

        // Object fields stay null when absent, including the Boolean for field 21, which therefore
        // has a third, unset state besides true and false.
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField8 = null;
        String stringField12 = null;
        String stringField19 = null;
        Boolean boolField21 = null;
        ArrayList<String> listField23 = null;
        String stringField24 = null;

        // Field 11 alone defaults to Integer.MIN_VALUE widened to long, so a parcel without it
        // yields -2147483648 rather than 0.
        long longField11 = -2147483648L;

        // Fields may arrive in any order, and a repeated id overwrites the earlier value because
        // each case simply assigns its variable.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The mask keeps the field id, and the full header is passed to the readers, which
            // take the field size from its high bits. Example: header 0x00080006 selects case 6
            // and reads an 8-byte long.
            switch (0xFFFF & header) {
                case 2: {
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    longField6 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 7: {
                    longField7 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 8: {
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 9: {
                    flagField9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 10: {
                    flagField10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 11: {
                    longField11 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 12: {
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 13: {
                    longField13 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 14: {
                    longField14 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 15: {
                    intField15 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 16: {
                    flagField16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 17: {
                    flagField17 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 18: {
                    flagField18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 19: {
                    stringField19 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 21: {
                    boolField21 = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                }
                case 22: {
                    longField22 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 23: {
                    listField23 = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 24: {
                    stringField24 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                // Ids with no case, such as 1 and 20, are skipped by their encoded size and leave
                // nothing behind.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws if reading did not stop exactly at end, for example when a field's declared size
        // ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order with 1 and 20 absent, so a new case must be placed at the
        // matching constructor position.
        return new LaunchParams(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, flagField9, flagField10, longField11, stringField12, longField13, longField14, intField15, flagField16, flagField17, flagField18, stringField19, boolField21, longField22, listField23, stringField24);
    }
}
