package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SSTransit;

/**
 * Binding of item_effect, one transit of the picker: its name, its id as subtitle, and a mark when
 * it is the slide's current transit.
 */
public abstract class ItemEffectBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView selectedMark;
    /**
     * The transit shown; title, subtitle and mark follow it.
     */
    protected SSTransit item;
    /**
     * Stored only; nothing shown depends on it.
     */
    protected Integer position;
    protected TransitItemListener listener;
    /**
     * Null counts as false and hides the subtitle.
     */
    protected Boolean showSubTitle;

    protected ItemEffectBinding(DataBindingComponent component, View root, int localFieldCount, TextView title,
                                TextView subtitle, ImageView selectedMark) {
        super(component, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.selectedMark = selectedMark;
    }
}
