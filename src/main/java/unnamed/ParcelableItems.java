/*
 * Parcelable holder for an array of Item parcelables. It is written as a count followed by each
 * item, and it is read back in that same order. Equality and hashCode compare the arrays element
 * by element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ParcelableItems implements Parcelable
{
    public static final Creator<ParcelableItems> CREATOR;
    public final Item[] items;
    
    static {
        CREATOR = new ParcelableItemsCreator();
    }
    
    public ParcelableItems(final Parcel parcel) {
        // The count written first sizes the array, so the read order must match writeToParcel. A
        // negative count would throw NegativeArraySizeException.
        this.items = new Item[parcel.readInt()];
        for (int i = 0; i < this.items.length; ++i) {
            this.items[i] = (Item)parcel.readParcelable(Item.class.getClassLoader());
        }
    }
    
    public ParcelableItems(final List<? extends Item> list) {
        this.items = new Item[list.size()];
        // The array has exactly list.size() slots, so toArray fills it in place.
        list.toArray(this.items);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ParcelableItems.class == o.getClass()) {
            return Arrays.equals(this.items, ((ParcelableItems)o).items);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.items);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(this.items.length);
        for (final Item item : this.items) {
            // Each item is written with flags 0, not with the flags passed in.
            parcel.writeParcelable(item, 0);
        }
    }
    
    public interface Item extends Parcelable
    {
    }
}
