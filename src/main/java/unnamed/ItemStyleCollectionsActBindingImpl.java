/*
 * Binds one style-collection row. setVariable stores item, position or listener with its dirty
 * bit, and executeBindings derives every view from the item. A named collection shows its cover
 * and title, with the frame count appended when it is positive. An unnamed one hides both and
 * shows the badge instead. The download icon follows whether the item has a link, and a click
 * callback installed once on the root reports item and position.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SStyleCollections;
import com.ralsania.slideshow.best.BR;

/**
 * Binding of item_style_collections_act: a collection's cover and "name(count)", a download mark
 * when it has a link, and the "none" mark for the unnamed entry; a tap goes to the listener.
 */
public class ItemStyleCollectionsActBindingImpl extends ViewDataBinding implements CallbackClickListener.Listener {
    private final ImageView thumbnail;
    private final ImageView icon;
    private final TextView titleView;
    private final ImageView badge;
    private SStyleCollections item;
    private Integer position;
    private StyleCollectionClickListener listener;
    /** Dirty bits: 1 item, 2 position, 4 listener, 8 initial pass. */
    private long mDirtyFlags = -1;

    public ItemStyleCollectionsActBindingImpl(DataBindingComponent component, View root) {
        // Five views are mapped: the root, thumbnail, icon, title and badge, in slots 0 to 4.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private ItemStyleCollectionsActBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        thumbnail = (ImageView) bindings[1];
        thumbnail.setTag(null);
        icon = (ImageView) bindings[2];
        icon.setTag(null);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        badge = (ImageView) bindings[4];
        badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the initial bit 8, which both branches of executeBindings test.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        long flag;
        if (BR.item == variableId) {
            item = (SStyleCollections) variable;
            flag = 0x1L;
        } else if (BR.position == variableId) {
            position = (Integer) variable;
            flag = 0x2L;
        } else if (BR.listener == variableId) {
            listener = (StyleCollectionClickListener) variable;
            flag = 0x4L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setting the item gives flags 1, and 1 & 9 = 1, so every view below is
        // recomputed; setting position or listener alone skips this block.
        if ((dirtyFlags & 0x9L) != 0) {
            String name = item != null ? item.getName() : null;
            // A null item counts as 0 frames, so no count is appended.
            int count = item != null ? item.getFrames().size() : 0;
            // Visibility depends only on the name: a null item or a null name hides both the cover
            // and the title.
            int named = name != null ? View.VISIBLE : View.GONE;
            thumbnail.setVisibility(named);
            BindingAdapters.loadImage(thumbnail, item != null ? item.getImage() : null);
            titleView.setVisibility(named);
            // For example, a name of Love with 3 frames gives Love(3); with 0 frames it gives just
            // Love.
            titleView.setText(count > 0 ? name + "(" + count + ")" : name);
            icon.setVisibility(item != null && item.getLink() != null ? View.VISIBLE : View.GONE);
            // The badge is the opposite of the title: it is shown only when the name is null,
            // which includes a null item.
            badge.setVisibility(name == null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(getRoot(), new CallbackClickListener(this, 1));
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (listener != null) {
            // A null position unboxes to 0.
            listener.onItemClick(item, safeUnbox(position));
        }
    }
}
