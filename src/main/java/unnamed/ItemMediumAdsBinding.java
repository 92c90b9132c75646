package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_medium_ads, a list row holding a medium native ad (AdsNativeMediumView); it has no variables.
 */
public abstract class ItemMediumAdsBinding extends ViewDataBinding {
    /**
     * localFieldCount is passed through. The Impl uses 0 because nothing is observed.
     */
    protected ItemMediumAdsBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
