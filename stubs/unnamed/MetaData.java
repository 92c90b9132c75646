package unnamed;

import android.os.Bundle;

// Stands in for the ads cache entry parcel (play-services-ads internal, constructor hidden): the
// values MetaDataCreator reads from a parcel.
public final class MetaData {
    public final String url;
    public final long field3;
    public final String field4;
    public final String field5;
    public final String field6;
    public final Bundle extras;
    public final boolean flag;
    public final long field9;

    public MetaData(String url, long field3, String field4, String field5, String field6, Bundle extras, boolean flag, long field9) {
        this.url = url;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.extras = extras;
        this.flag = flag;
        this.field9 = field9;
    }
}
