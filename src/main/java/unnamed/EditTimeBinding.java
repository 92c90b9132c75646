/*
 * Abstract binding for the edit-time dialog: it exposes the two buttons and the seconds slider,
 * and holds the ControlsViewModel that handles the buttons.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.slideshow.views.SSSlider;

/**
 * Binding of dialog_edit_time: the seconds slider and the dialog's two buttons.
 */
public abstract class EditTimeBinding extends ViewDataBinding {
    public final Button secondButton;
    public final Button firstButton;
    /**
     * EditTimeDialog reads this slider's progress as the chosen number of seconds when the second
     * button is pressed.
     */
    public final SSSlider seekBar;
    protected ControlsViewModel mViewModel;

    protected EditTimeBinding(DataBindingComponent component, View root, int localFieldCount,
                              Button secondButton, Button firstButton, SSSlider seekBar) {
        super(component, root, localFieldCount);
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.seekBar = seekBar;
    }

    public abstract void setViewModel(ControlsViewModel viewModel);
}
