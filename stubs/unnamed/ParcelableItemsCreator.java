package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the creator of the ads' shaded metadata parcel (package-private there).
public final class ParcelableItemsCreator implements Parcelable.Creator<ParcelableItems> {
    @Override
    public ParcelableItems createFromParcel(Parcel parcel) {
        return new ParcelableItems(parcel);
    }

    @Override
    public ParcelableItems[] newArray(int size) {
        return new ParcelableItems[size];
    }
}
