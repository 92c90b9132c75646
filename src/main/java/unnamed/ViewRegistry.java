package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

/**
 * Groups per-view state with views stored by id, by item id and by name.
 */
public class ViewRegistry {
    public final ArrayMap<View, TransitionValues> viewInfoMap = new ArrayMap<>();
    public final SparseArray<View> idViews = new SparseArray<>();
    public final LongSparseArray<View> itemIdViews = new LongSparseArray<>();
    public final ArrayMap<String, View> namedViews = new ArrayMap<>();
}
