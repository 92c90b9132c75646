/*
 * Data binding for a list item that shows a style collection: a container, a thumbnail, a title, a
 * badge, and an icon held by the base class. The variables style, position and presenter set dirty
 * bits 1, 2 and 4 and request a rebind, and invalidateAll sets bit 8. executeBindings derives the
 * visibilities, the image and the title text from the style, and wires the container's click to
 * onClick. onClick forwards the current style and position to the presenter.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SStyleCollections;
import com.ralsania.recorder.models.SStyles;
import com.ralsania.slideshow.views.SSTextView;

import java.util.List;

public class ItemStyleCollectionsBindingImpl extends StyleItemBinding implements CallbackClickListener.Listener {

    // fields
    public final RelativeLayout container;
    public final SSTextView titleView;
    public final SSImageView badgeView, thumbnail;
    // click
    public final View.OnClickListener clickListener;
    // bind
    public long dirtyFlags;

    // constructor
    public ItemStyleCollectionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 is the container, 1 the thumbnail, 2 the icon, 3 the
        // title and 4 the badge.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root,
                        5, null, null
                ));
    }

    private ItemStyleCollectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // The icon in slot 2 goes to the superclass, which owns the icon field used in
        // executeBindings.
        super(bindingComponent, root, 0,
                (SSImageView) binds[2]
        );
        // All bits stay set until invalidateAll at the end of construction resets them to 8.
        this.dirtyFlags = -1;

        this.icon.setTag(null);

        this.container = ((RelativeLayout) binds[0]);
        this.container.setTag(null);

        this.thumbnail = ((SSImageView) binds[1]);
        this.thumbnail.setTag(null);
        this.titleView = ((SSTextView) binds[3]);
        this.titleView.setTag(null);
        this.badgeView = ((SSImageView) binds[4]);
        this.badgeView.setTag(null);

        setRootTag(root);

        // Source id 1 is handed back to onClick, which does not check it.
        this.clickListener = new CallbackClickListener(this, 1);

        this.invalidateAll();


    }

    @Override
    public boolean setVariable(int propertyId, Object value) {
        boolean hasSet = true;

        // Ids 11, 14 and 12 map to style, position and presenter. A value of the wrong type fails
        // the cast with ClassCastException, and any other id returns false.
        if (11 == propertyId) {
            this.style = (SStyleCollections) value;
            synchronized (this) {
                this.dirtyFlags |= 1l;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
        } else if (14 == propertyId) {
            this.position = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 2l;
            }
            this.notifyPropertyChanged(14);
            super.requestRebind();
        } else if (12 == propertyId) {
            this.presenter = (StyleCollectionClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 4l;
            }
            this.notifyPropertyChanged(12);
            super.requestRebind();
        } else
            hasSet = false;
        return hasSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SStyleCollections style = this.style;
        Integer position = this.position;
        StyleCollectionClickListener presenter = this.presenter;
        // A click before a presenter is set does nothing; style and position may still be null
        // when passed on.
        if (presenter != null) {
            presenter.onItemClick(style, position);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long bindFlags;
        synchronized (this) {
            bindFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // model fields
        SStyleCollections style = this.style;

        int iconVisibility = 0;
        int thumbViz = 0, badgeViz = 0;
        String image = null;
        String title = null;
        int size = 0;
        boolean hasFrames = false;
        String sizeStr = null;
        String text = null;
        // Mask 9 is the style bit or the invalidate bit, so a change to only position or presenter
        // skips all style work.
        if ((bindFlags & 9l) != 0) {
            List<SStyles> frames = null;
            String link = null;
            if (style != null) {
                frames = style.getFrames();
                title = style.getName();
                image = style.getImage();
                link = style.getLink();
            }
            // A style without a frame list counts as 0 frames.
            size = (frames != null ? frames.size() : 0);

            boolean nameIsNull = (title == null);
            boolean nameNotNull = (title != null);
            boolean linkIsNull = (link == null);

            if ((bindFlags & 9l) != 0) {
                // Bits 16 through 2048 only record which branch was taken during this call; of
                // these branch bits, only 0x80 is read later.
                bindFlags |= (nameIsNull) ? 32l : 16l;
            }
            if ((bindFlags & 9l) != 0) {
                bindFlags |= (nameNotNull) ? 512l : 256l;
            }
            if ((bindFlags & 9l) != 0) {
                bindFlags |= (linkIsNull) ? 2048l : 1024l;
            }

            hasFrames = (size > 0);

            // The thumbnail and title show when the name is present, the badge shows exactly when
            // it is absent, and the icon shows only when the style has a link.
            thumbViz = nameIsNull
                    ? View.GONE
                    : View.VISIBLE;
            badgeViz = nameNotNull
                    ? View.GONE
                    : View.VISIBLE;
            iconVisibility = linkIsNull
                    ? View.GONE
                    : View.VISIBLE;

            if ((bindFlags & 9l) != 0) {
                // 0x80 marks a style with at least one frame and decides below whether the count
                // suffix is built.
                bindFlags |= (hasFrames) ? 0x80l : 0x40l;
            }
        }

        // frame count suffix, only built when the style has frames
        if ((bindFlags & 0x80l) != 0) {
            sizeStr = "(" + size + ")";
        }

        if ((bindFlags & 9l) != 0) {
            // Example: a name of Vintage with 3 frames gives Vintage(3), and with no frames only
            // the name is used. A null name concatenates to the text null, but the title is then
            // hidden.
            text = title + (!hasFrames ? "" : sizeStr);
        }

        // setters
        if ((bindFlags & 9l) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.thumbnail.setVisibility(thumbViz);
            BindingAdapters.loadImage(thumbnail, image);
            TextViewBindingAdapter.setText(this.titleView, text);
            this.titleView.setVisibility(thumbViz);
            this.badgeView.setVisibility(badgeViz);
        }

        // events & callbacks
        if ((bindFlags & 0x8l) != 0) {
            // The click listener is attached only on full invalidation, since it never changes
            // after construction.
            BindingAdapters.setOnClick(this.container, this.clickListener);
        }

    }

}
