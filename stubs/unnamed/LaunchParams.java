package unnamed;

import java.util.ArrayList;

/** Stands in for the measurement service's app-launch parcel (play-services-measurement-impl, not served). */
public class LaunchParams {
    /** The parcel's values in field-id order: ids 2 to 19, then 21 to 24. */
    public final Object[] values;

    public LaunchParams(String field2, String field3, String field4, String field5, long field6, long field7,
                        String field8, boolean field9, boolean field10, long field11, String field12, long field13,
                        long field14, int field15, boolean field16, boolean field17, boolean field18, String field19,
                        Boolean field21, long field22, ArrayList<String> field23, String field24) {
        this.values = new Object[]{field2, field3, field4, field5, field6, field7, field8, field9, field10, field11,
                field12, field13, field14, field15, field16, field17, field18, field19, field21, field22, field23, field24};
    }
}
