package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Groups per-view state with views stored by int key, by string name and in an IndexedArray.
 */
public class ViewRegistry {
    public final ArrayMap<View, ViewState> viewInfoMap = new ArrayMap<>();
    public final SparseArray<View> viewIds = new SparseArray<>();
    public final IndexedArray<View> viewSet = new IndexedArray<>();
    public final ArrayMap<String, View> namedViews = new ArrayMap<>();
}
