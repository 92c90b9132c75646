/*
 * Orders strings by the difference of their indexOf positions in KeyOrder.keys.
 */
package unnamed;

import java.util.Comparator;

public final class ListOrderComparator implements Comparator {
    public static final Comparator ORDER = new ListOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        String first = (String) a;
        String second = (String) b;
        // For example, keys found at positions 3 and 1 give 2, so the first string sorts after the
        // second.
        return KeyOrder.keys.indexOf(first) - KeyOrder.keys.indexOf(second);
    }
}
