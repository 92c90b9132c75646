/*
 * Immutable event carrying a single picked flag, with value equality on that flag. hashCode is 1
 * for true and 0 for false, and toString prints EventChangeCurrent(isPicked=...).
 */
package unnamed;

public final class PickChangeEvent
{
    public final boolean picked;
    
    public PickChangeEvent(final boolean picked) {
        this.picked = picked;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PickChangeEvent) {
                return this.picked == ((PickChangeEvent)o).picked;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final boolean picked = this.picked;
        int hash = 0;
        if (picked) {
            hash = 1;
        }
        return hash;
    }
    
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("EventChangeCurrent(isPicked=");
        builder.append(this.picked);
        builder.append(")");
        return builder.toString();
    }
}
