package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SStyle;

/**
 * Binding of item_overlay_effect: an effect's picture (none for the "none" cell); a tap applies it.
 */
public abstract class StyleImageBindingBase extends ViewDataBinding {
    /**
     * These three fields are the layout's variables. This base only holds them and declares no
     * setters.
     */
    protected SStyle style;
    protected Integer position;
    protected EffectSelectionListener selectionListener;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected StyleImageBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
