/*
 * Binds one frame row to three variables: an SSFrame, an isSelected flag and a presenter.
 * setVariable stores the value, sets a dirty bit (1 frame, 2 isSelected, 4 presenter) and requests
 * a rebind; invalidateAll sets bit 8. executeBindings takes and clears the bits under the lock,
 * then recomputes the row's visibilities, transit image, preview frame and duration label only for
 * inputs that changed. Six click listeners made in the constructor call onClick with a source id,
 * and onClick passes the current frame to the matching presenter method.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SSFrame;
import com.ralsania.recorder.models.SSTransit;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.views.SSTextView;
import com.ralsania.slideshow.views.SSlidePreView;

public class FrameItemBinding extends ItemFrameBinding implements CallbackClickListener.Listener {
   /**
    * Maps R.id.right to slot 11, which the constructor passes to the superclass as its
    * LinearLayout.
    */
   public static final SparseIntArray sViewsWithIds;
   public final LinearLayout mboundView0;
   public final LinearLayout mboundView1;
   public final SSImageView mboundView10;
   public final RelativeLayout mboundView2;
   public final SSlidePreView mboundView3;
   public final SSImageView mboundView4;
   public final SSImageView mboundView6;
   public final SSImageView mboundView8;
   public final CardView mboundView9;
   public final View.OnClickListener mCallback12;
   public final View.OnClickListener mCallback13;
   public final View.OnClickListener mCallback14;
   public final View.OnClickListener mCallback15;
   public final View.OnClickListener mCallback16;
   public final View.OnClickListener mCallback17;
   /**
    * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
    */
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.right, 11);
   }

   public FrameItemBinding(DataBindingComponent bindingComponent, View root) {
      // 12 slots, indexes 0 to 11.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
   }

   private FrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SSImageView)bindings[5], (LinearLayout)bindings[11], (SSTextView)bindings[7]);
      this.selectedIcon.setTag((Object)null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (LinearLayout)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView10 = (SSImageView)bindings[10];
      this.mboundView10.setTag((Object)null);
      this.mboundView2 = (RelativeLayout)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (SSlidePreView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.mboundView4 = (SSImageView)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.mboundView6 = (SSImageView)bindings[6];
      this.mboundView6.setTag((Object)null);
      this.mboundView8 = (SSImageView)bindings[8];
      this.mboundView8.setTag((Object)null);
      this.mboundView9 = (CardView)bindings[9];
      this.mboundView9.setTag((Object)null);
      this.nameView.setTag((Object)null);
      setRootTag(root);
      // Source ids map to presenter calls in onClick: 1 mboundView1 onFrameClick, 2 mboundView4
      // onFrameIconClick, 3 selectedIcon onSelectedIconClick, 4 mboundView6 onSelectedActionClick,
      // 5 nameView onDurationClick, 6 mboundView9 onTransitClick.
      this.mCallback16 = new CallbackClickListener(this, 5);
      this.mCallback14 = new CallbackClickListener(this, 3);
      this.mCallback12 = new CallbackClickListener(this, 1);
      this.mCallback17 = new CallbackClickListener(this, 6);
      this.mCallback15 = new CallbackClickListener(this, 4);
      this.mCallback13 = new CallbackClickListener(this, 2);
      // The first pass binds the click listeners and shows the empty state, since mFrame is still
      // null.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The copy and reset happen together, so a bit set by a setter during this pass schedules
      // another pass rather than being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SSFrame frame = this.mFrame;
      Boolean isSelected = this.mIsSelected;
      SSTransit transit = null;
      int transitVisibility = 0;
      int emptyIconVisibility;
      int selectedVisibility;
      boolean frameMissing;
      int duration;
      int contentVisibility;
      // Mask 11 is frame (1), isSelected (2) or full invalidation (8); the inner mask 9 leaves out
      // isSelected, because no frame-derived value depends on it.
      if ((dirtyFlags & 11L) != 0L) {
         long frameDirty = dirtyFlags & 9L;
         if (frameDirty != 0L) {
            boolean selected;
            if (frame != null) {
               transit = frame.getTransit();
               // The selected icons follow the frame's own isSelected(), not mIsSelected, which
               // only affects the transit image below.
               selected = frame.isSelected();
               duration = frame.getDuration();
            } else {
               // A null frame counts as unselected, with zero duration and no transit.
               selected = false;
               duration = 0;
            }

            boolean hasFrame = frame != null;
            if (frameDirty != 0L) {
               dirtyFlags |= hasFrame ? 8192L : 4096L;
            }

            // mboundView8 is shown only when there is no frame.
            emptyIconVisibility = hasFrame ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 9L) != 0L) {
               dirtyFlags |= selected ? 32L : 16L;
            }

            // An unselected frame hides its icons with INVISIBLE, which keeps their layout space.
            selectedVisibility = selected ? View.VISIBLE : View.INVISIBLE;
         } else {
            // Reached when only isSelected changed; these placeholders go unused, because only the
            // transit visibility is applied then.
            selectedVisibility = 0;
            emptyIconVisibility = 0;
            duration = 0;
         }

         // Computed even when only isSelected changed, because the transit visibility depends on
         // it.
         frameMissing = frame == null;
         if ((dirtyFlags & 9L) != 0L) {
            dirtyFlags |= frameMissing ? 128L : 64L;
         }

         if ((dirtyFlags & 11L) != 0L) {
            dirtyFlags |= frameMissing ? 512L : 256L;
         }

         if ((dirtyFlags & 9L) != 0L) {
            contentVisibility = frameMissing ? View.GONE : View.VISIBLE;
         } else {
            contentVisibility = 0;
         }
      } else {
         selectedVisibility = 0;
         emptyIconVisibility = 0;
         duration = 0;
         frameMissing = false;
         contentVisibility = 0;
      }

      // Bit 256 was set above only when a frame exists, so mIsSelected is read only then, and null
      // unboxes to false. For example, with a frame and mIsSelected TRUE the transit is GONE; with
      // mIsSelected null, transitVisibility stays 0, which is View.VISIBLE.
      boolean hideTransit = (256L & dirtyFlags) != 0L ? ViewDataBinding.safeUnbox(isSelected) : false;
      long transitDirty = dirtyFlags & 11L;
      if (transitDirty != 0L) {
         // A missing frame hides the transit image whatever mIsSelected holds.
         if (frameMissing) {
            hideTransit = true;
         }

         if (transitDirty != 0L) {
            dirtyFlags |= hideTransit ? 2048L : 1024L;
         }

         if (hideTransit) {
            transitVisibility = View.GONE;
         }
      }

      // Listeners are attached only on full invalidation; they read mFrame and mPresenter at click
      // time, so later changes need no rebinding.
      if ((8L & dirtyFlags) != 0L) {
         BindingAdapters.setOnClick(this.selectedIcon, this.mCallback14);
         BindingAdapters.setOnClick(this.mboundView1, this.mCallback12);
         BindingAdapters.setOnClick(this.mboundView4, this.mCallback13);
         BindingAdapters.setOnClick(this.mboundView6, this.mCallback15);
         BindingAdapters.setOnClick(this.mboundView9, this.mCallback17);
         BindingAdapters.setOnClick(this.nameView, this.mCallback16);
      }

      // Mask 9 is frame (1) or full invalidation (8).
      if ((dirtyFlags & 9L) != 0L) {
         this.selectedIcon.setVisibility(selectedVisibility);
         BindingAdapters.setTransit(this.mboundView10, transit);
         this.mboundView2.setVisibility(contentVisibility);
         this.mboundView3.setFrame(frame);
         this.mboundView6.setVisibility(selectedVisibility);
         this.mboundView8.setVisibility(emptyIconVisibility);
         BindingAdapters.setDuration(this.nameView, duration);
      }

      // Mask 11, so a change to isSelected alone still updates the transit image's visibility.
      if ((dirtyFlags & 11L) != 0L) {
         this.mboundView10.setVisibility(transitVisibility);
      }
   }

   /**
    * Reads mFrame and mPresenter when the click happens. The frame passed may be null if none is
    * bound, nothing happens without a presenter, and unknown ids are ignored.
    */
   @Override
   public final void onClick(int sourceId, View view) {
      SSFrame frame;
      SlideshowPresenter presenter;
      switch(sourceId) {
      case 1:
         frame = this.mFrame;
         presenter = this.mPresenter;
         if (presenter != null) {
            presenter.onFrameClick(frame);
         }
         break;
      case 2:
         frame = this.mFrame;
         presenter = this.mPresenter;
         if (presenter != null) {
            presenter.onFrameIconClick(frame);
         }
         break;
      case 3:
         frame = this.mFrame;
         presenter = this.mPresenter;
         if (presenter != null) {
            presenter.onSelectedIconClick(frame);
         }
         break;
      case 4:
         frame = this.mFrame;
         presenter = this.mPresenter;
         if (presenter != null) {
            presenter.onSelectedActionClick(frame);
         }
         break;
      case 5:
         frame = this.mFrame;
         presenter = this.mPresenter;
         if (presenter != null) {
            presenter.onDurationClick(frame);
         }
         break;
      case 6:
         frame = this.mFrame;
         presenter = this.mPresenter;
         if (presenter != null) {
            presenter.onTransitClick(frame);
         }
         break;
      default:
         break;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Bit 8 is in masks 8, 9 and 11, so it alone runs every block of executeBindings.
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
    * Accepts ids 11 (frame, bit 1), 8 (isSelected, bit 2) and 12 (presenter, bit 4); any other id
    * returns false with no change. Each branch sets its bit under the lock before requesting the
    * rebind, so the scheduled pass sees it.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (11 == variableId) {
         this.mFrame = (SSFrame)variable;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(11);
         super.requestRebind();
      } else if (8 == variableId) {
         this.mIsSelected = (Boolean)variable;
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(8);
         super.requestRebind();
      } else {
         if (12 != variableId) {
            return false;
         }

         // Bit 4 drives no view update; the presenter is read only when a click arrives.
         this.mPresenter = (SlideshowPresenter)variable;
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(12);
         super.requestRebind();
      }

      return true;
   }
}
