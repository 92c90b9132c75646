/*
 * Binding for the style list screen: a ToolbarListBinding typed to SStyles that adds nothing
 * beyond passing construction through.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralsania.recorder.models.SStyles;

public class ActivityStyleBindingImpl extends ToolbarListBinding<SStyles> {
    public ActivityStyleBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
