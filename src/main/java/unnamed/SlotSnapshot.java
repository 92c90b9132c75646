/*
 * Groups a schema, a layout, a tag and an item array as one snapshot. matchesAt compares another
 * snapshot at a single index.
 */
package unnamed;

import java.util.Objects;

public final class SlotSnapshot
{
    public final SlotSchema schema;
    public final SlotLayout layout;
    public final Object tag;
    public final SlotItem[] items;
    
    public SlotSnapshot(final SlotSchema schema, final SlotLayout layout, final Object tag, final SlotItem[] items) {
        this.schema = schema;
        this.layout = layout;
        this.tag = tag;
        this.items = items;
    }
    
    public final boolean matchesAt(final SlotSnapshot other, final int index) {
        // A null other gives false. The index must be valid in both snapshots' entries and items,
        // or an ArrayIndexOutOfBoundsException is thrown.
        return other != null && Objects.equals(this.layout.entries[index], other.layout.entries[index]) && Objects.equals(this.items[index], other.items[index]);
    }
}
