/*
 * Binds one MediaAudio item and a click listener to a list-row layout. The constructor takes nine
 * views from mapBindings, using slots 0 to 7 for this layout and slot 8 for an included
 * ui_selected binding. executeBindings then copies the item's text, size, duration, album art and
 * selection state into those views. Changes are tracked in dirtyFlags: setting the audio sets 0x1,
 * setting the listener sets 0x2, and invalidateAll sets 0x4. Each setter sets its bit and requests
 * a rebind, and executeBindings reads and clears the bits under the object lock. Clicks on the
 * LinearLayout reach onClick, which calls the current listener.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;

import com.ralsania.common.views.SSImageView;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.models.MediaAudio;
import com.ralsania.slideshow.views.SSTextView;

/**
 * Generated-style binding for one audio row; it acts as its own click callback target, so
 * CallbackClickListener calls back into onClick here.
 */
public class AudioItemBinding extends AudioItemBindingBase implements CallbackClickListener.Listener {

    /**
     * Sized for the nine binding slots that mapBindings fills in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    /**
     * With this left null, mapBindings receives no table that maps view ids to slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    static {
        // Declares that the view in slot 1, the ConstraintLayout, holds an include of the
        // ui_selected layout, and that its binding goes in slot 8.
        INCLUDES.setIncludes(1, new String[]{"ui_selected"}, new int[]{8}, new int[]{R.layout.ui_selected});
    }

    public final SSImageView albumArt;
    public final SSTextView artistView;
    public final SSTextView durationView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final UiSelectedBinding uiSelectedBinding;
    public final LinearLayout linearLayout;
    public final SSTextView titleView;
    public final SSTextView sizeView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4. It is
     * read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1;
    /**
     * Created once per binding; its source id 0x1 is passed back to onClick.
     */
    public final View.OnClickListener clickListener;

    public AudioItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 7 are this layout's views and slot 8 is the included binding; the casts below
        // depend on this slot order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);

        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.uiSelectedBinding = (UiSelectedBinding) bindings[8];
        // Registers the included binding as a child of this one, so pending-binding checks and
        // lifecycle calls can reach it.
        setContainedBinding(this.uiSelectedBinding);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.albumArt = (SSImageView) bindings[3];
        this.albumArt.setTag(null);
        this.titleView = (SSTextView) bindings[4];
        this.titleView.setTag(null);
        this.artistView = (SSTextView) bindings[5];
        this.artistView.setTag(null);
        this.sizeView = (SSTextView) bindings[6];
        this.sizeView.setTag(null);
        this.durationView = (SSTextView) bindings[7];
        this.durationView.setTag(null);
        setRootTag(root);

        // listeners
        clickListener = new CallbackClickListener(this, 0x1);

        // Must run after slot 8 is assigned, because invalidateAll calls into uiSelectedBinding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = null;
        Long trackId = null;
        String artist = null;
        Integer size = null;
        Integer duration = null;

        boolean isSelected = false;
        float selectedAlpha = 0;

        MediaAudio audio = this.audio;
        // 0x5 is 0x1 or 0x4, so the item is read only when the audio changed or everything was
        // invalidated. With a null audio, the defaults stay: null texts, id 0, size and duration
        // 0, and not selected.
        if ((dirtyFlags & 0x5) != 0) {
            if (audio != null) {
                isSelected = audio.isSelected();
                title = audio.getTitle();
                trackId = audio.getId();
                size = audio.getSize();
                duration = audio.getDuration();
                artist = audio.getArtist();
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8;
                }
            }

            // Selected rows draw the selection overlay at half opacity; unselected rows draw it at
            // full opacity.
            selectedAlpha = isSelected? 0.5f : 1f;
        }

        // A null id falls back to 0.
        long id = 0;
        if (trackId != null) {
            id = trackId;
        }

        // safeUnbox turns a null Integer into 0, so a missing duration or size shows as 0.
        int dur = ViewDataBinding.safeUnbox(duration);
        int sz = ViewDataBinding.safeUnbox(size);


        if ((dirtyFlags & 0x5) != 0) {
            // View.setAlpha needs Honeycomb or later, so older builds skip it and only the
            // selected flag is passed on.
            if (getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                this.uiSelectedBinding.getRoot().setAlpha(selectedAlpha);
            }
            this.uiSelectedBinding.setIsSelected(isSelected);

            Uri imageUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), id);
            // Glide uses the album art view both as the load target and for scoping the request.
            Glide.with(albumArt).load(imageUri).into(albumArt);


            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(artistView, artist);

            BindingAdapters.setSize(sizeView, sz);
            BindingAdapters.setDuration(durationView, dur);
        }

        // The click listener is attached only on a full invalidate. Changing the listener later
        // needs no rebind, because onClick reads the field at click time.
        if ((dirtyFlags & 0x4) != 0) {
            BindingAdapters.setOnClick(this.linearLayout, this.clickListener);
        }

        // Runs after setIsSelected, so the included layout sees the new value in the same pass.
        executeBindingsOn(this.uiSelectedBinding);
    }

    /**
     * Reports pending work if either this binding's bits or the included binding's state are
     * outstanding.
     */
    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (this.uiSelectedBinding.hasPendingBindings()) return true;
        return false;
    }


    /**
     * No observable fields are watched. A change made inside a MediaAudio object only shows once
     * the audio is set again or invalidateAll runs.
     */
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false;}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them. That still works for audio, because
            // the 0x5 mask also matches 0x4.
            dirtyFlags = 4;
        }
        this.uiSelectedBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 stores the audio and id 12 stores the listener. Any other id leaves the fields
        // untouched and returns false.
        if (11 == variableId) {
            // Casts without a check, so a value of the wrong type throws ClassCastException here.
            this.audio = (MediaAudio) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }

        else if (12 == variableId) {
            this.listener = (MediaItemListener<MediaAudio>) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.uiSelectedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ignores sourceId, since only one listener exists. With no listener the click does nothing; a
     * null audio is passed to the listener as is.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        MediaAudio audio = this.audio;
        MediaItemListener<MediaAudio> listener = this.listener;

        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onMediaClicked(audio);
        }
    }
}
