/*
 * Binds a single RecyclerView, the root in slot 0, to a frame-styles adapter. setFrameStyles
 * stores the adapter, sets bit 1 and requests a rebind, while invalidateAll assigns bit 2.
 * executeBindings takes and clears the flags under the lock and sets the adapter whenever either
 * bit is present.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.recorder.models.SSFrameStyle;

public class FrameStyleListBinding extends FragmentFrameStyleBinding {
   public final RecyclerView mboundView0;
   public long mDirtyFlags = -1L;

   public FrameStyleListBinding(DataBindingComponent bindingComponent, View root) {
      // One slot and no id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   private FrameStyleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mboundView0 = (RecyclerView)bindings[0];
      this.mboundView0.setTag((Object)null);
      setRootTag(root);
      // The first pass sets the adapter to null unless setFrameStyles was already called.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BaseAdapter<SSFrameStyle> frameStyles = this.mFrameStyles;
      // Mask 3 is the adapter (1) or full invalidation (2).
      if ((dirtyFlags & 3L) != 0L) {
         this.mboundView0.setAdapter(frameStyles);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Only variable id 1 is accepted; other ids return false, and an adapter of the wrong type
    * throws ClassCastException.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet;
      if (1 == variableId) {
         this.setFrameStyles((BaseAdapter)variable);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * The bit is set before requestRebind so the scheduled pass sees it.
    */
   @Override
   public void setFrameStyles(BaseAdapter<SSFrameStyle> frameStyles) {
      this.mFrameStyles = frameStyles;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }
}
