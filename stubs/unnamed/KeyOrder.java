package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for a library's fixed key order (an internal whose owner the copy doesn't name): the keys in order. */
public final class KeyOrder {
    public static final List<String> keys = new ArrayList<>();
}
