/*
 * Binds the editor screen's views to three variables: a playing flag, a presenter and a frames
 * adapter. Each setter stores its value, ORs its dirty bit into mDirtyFlags under the lock, and
 * requests a rebind. executeBindings later takes and clears those bits in one step, then updates
 * only the views whose inputs changed. The constructor creates click listeners that call back into
 * onClick with a source id, and onClick forwards each click to the presenter if one is set. The
 * constructor's invalidateAll sets the full-invalidation bit, so the first pass attaches the
 * listeners and applies every value.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SSFrame;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.views.SSTextView;
import com.ralsania.slideshow.views.SSViewPager;
import com.ralsania.slideshow.views.SSlideView;

/**
 * Generated data-binding class for the editor screen; dirty bits are 1 isPlaying, 2
 * presenter, 4 frames and 8 for full invalidation.
 */
public class ActivityMainBindingImpl extends MainBinding implements CallbackClickListener.Listener {
   /**
    * Maps view ids to the indexes in the bindings array where mapBindings places those views;
    * indexes 8 to 12 are filled this way.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final View.OnClickListener mCallback2;
   public final View.OnClickListener mCallback3;
   public final View.OnClickListener mCallback4;
   public final FloatingActionButton mboundView1;
   public final FloatingActionButton mboundView7;
   /**
    * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.bottom_app_bar, 8);
      sViewsWithIds.put(R.id.tabs, 9);
      sViewsWithIds.put(R.id.pager, 10);
      sViewsWithIds.put(R.id.audio_wave, 11);
      sViewsWithIds.put(R.id.tv_sound, 12);
   }

   public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 13 is the size of the bindings array, covering indexes 0 to 12 read by the private
      // constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
   }

   private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SSImageView)bindings[5], (CardView)bindings[11], (RecyclerView)bindings[4], (BottomAppBar)bindings[8], (CoordinatorLayout)bindings[0], (SSImageView)bindings[3], (FrameLayout)bindings[6], (SSViewPager)bindings[10], (SSlideView)bindings[2], (TabLayout)bindings[9], (SSTextView)bindings[12]);
      this.bottomBarImage.setTag((Object)null);
      this.recycler.setTag((Object)null);
      this.audioWaveCard.setTag((Object)null);
      this.bottomAppBar.setTag((Object)null);
      this.mboundView1 = (FloatingActionButton)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView7 = (FloatingActionButton)bindings[7];
      this.mboundView7.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      this.ivPreview.setTag((Object)null);
      // Links this binding to the root view so the binding can be looked up from that view later.
      setRootTag(root);
      // The source ids passed here pick the switch case in onClick: 2 is the
      // bottom bar image, 3 is play/pause and 1 is the action button.
      this.mCallback4 = new CallbackClickListener(this, 2);
      this.mCallback2 = new CallbackClickListener(this, 3);
      this.mCallback3 = new CallbackClickListener(this, 1);
      // The first executeBindings pass then runs every block, with all three variables still null.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // The flags are copied and reset together under the lock, so a setter that runs during this
      // pass sets a fresh bit and schedules another pass rather than being lost.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean isPlaying = this.mIsPlaying;
      BindingListAdapter<SSFrame> frames = this.mFrames;
      // Mask 9 is the playing flag (1) or full invalidation (8).
      long isPlayingDirty = dirtyFlags & 9L;
      Drawable playPauseDrawable;
      int playingVisibility;
      int slideVisibility;
      int actionVisibility;
      if (isPlayingDirty != 0L) {
         // safeUnbox turns a null Boolean into false, so with mIsPlaying unset the screen shows
         // the paused state: the play icon, the action button visible, and the overlay and preview
         // gone.
         boolean playing = ViewDataBinding.safeUnbox(isPlaying);
         if (isPlayingDirty != 0L) {
            if (playing) {
               dirtyFlags |= 32L | 128L | 512L | 2048L;
            } else {
               dirtyFlags |= 16L | 64L | 256L | 1024L;
            }
         }

         // The icon is loaded through the button's own context: ic_pause while playing, ic_play
         // otherwise.
         playPauseDrawable = AppCompatResources.getDrawable(this.mboundView7.getContext(), playing ? R.drawable.ic_pause : R.drawable.ic_play);
         // While playing, the overlay and preview image show, the slide canvas hides but keeps its
         // place, and the action button goes.
         playingVisibility = playing ? View.VISIBLE : View.GONE;
         slideVisibility = playing ? View.INVISIBLE : View.VISIBLE;
         actionVisibility = playing ? View.GONE : View.VISIBLE;
      } else {
         // These placeholders are never applied, because the view updates below run under the same
         // mask 9.
         playPauseDrawable = null;
         playingVisibility = 0;
         slideVisibility = 0;
         actionVisibility = 0;
      }

      // Mask 12 is the frames adapter (4) or full invalidation (8).
      long framesDirty = 12L & dirtyFlags;
      // Listeners are attached only on full invalidation; they are final fields that read
      // mPresenter when clicked, so a later presenter change needs no rebinding.
      if ((8L & dirtyFlags) != 0L) {
         BindingAdapters.setOnClick(this.bottomBarImage, this.mCallback4);
         BindingAdapters.setOnClick(this.mboundView1, this.mCallback3);
         BindingAdapters.setOnClick(this.mboundView7, this.mCallback2);
         BindingAdapters.setOnClick(this.overlay, (View.OnClickListener)null);
      }

      if (framesDirty != 0L) {
         this.recycler.setAdapter(frames);
      }

      // Same mask as the computation above, so these updates only ever use freshly computed
      // values.
      if ((dirtyFlags & 9L) != 0L) {
         this.overlay.setVisibility(playingVisibility);
         this.mboundView1.setVisibility(actionVisibility);
         this.mboundView7.setImageDrawable(playPauseDrawable);
         this.ivPreview.setVisibility(playingVisibility);
         this.slideView.setVisibility(slideVisibility);
      }
   }

   /**
    * The presenter is read at click time, so one set after binding still receives clicks; with no
    * presenter, or with an unknown source id, a click does nothing.
    */
   @Override
   public final void onClick(int sourceId, View view) {
      SlideshowPresenter presenter;
      switch(sourceId) {
      case 1:
         presenter = this.mPresenter;
         if (presenter != null) {
            presenter.onActionButtonClick();
         }
         break;
      case 2:
         presenter = this.mPresenter;
         if (presenter != null) {
            presenter.onBottomBarImageClick();
         }
         break;
      case 3:
         presenter = this.mPresenter;
         if (presenter != null) {
            presenter.onPlayPauseClick();
         }
      }

   }

   /**
    * True whenever any bit is set, including bits a setter set after the last pass.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Assigns rather than ORs the flags; bit 8 alone is enough, because every mask in
    * executeBindings includes 8.
    */
   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   /**
    * No observable fields are tracked, so a field change never marks this binding dirty.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Routes by variable id: 9 goes to setIsRecording, 12 to setListener and 1 to setAdapter. Any
    * other id returns false and changes nothing, and a value of the wrong type throws
    * ClassCastException.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (9 == variableId) {
         this.setIsRecording((Boolean)variable);
      } else if (12 == variableId) {
         this.setListener((SlideshowPresenter)variable);
      } else if (1 == variableId) {
         this.setAdapter((BindingListAdapter)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Each setter keeps this order: store the value, set its bit under the lock, notify the
    * property id, then request a rebind, so the scheduled pass sees the bit.
    */
   @Override
   public void setAdapter(BindingListAdapter<SSFrame> frames) {
      this.mFrames = frames;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   /**
    * Bit 1 feeds the mask-9 block, which recomputes the icon and the four visibilities.
    */
   @Override
   public void setIsRecording(Boolean isPlaying) {
      this.mIsPlaying = isPlaying;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(9);
      super.requestRebind();
   }

   /**
    * Bit 2 triggers no view update, because clicks read mPresenter when they happen.
    */
   @Override
   public void setListener(SlideshowPresenter presenter) {
      this.mPresenter = presenter;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(12);
      super.requestRebind();
   }
}
