package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_ads, a list row holding a small native ad (AdsNativeSmallView); it has no variables.
 */
public abstract class ItemAdsBinding extends ViewDataBinding {
    /**
     * No observed fields; subclasses pass 0.
     */
    protected ItemAdsBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
