package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.slideshow.models.MediaAudio;

/**
 * Binding of item_audio, a row of the sound picker: its audio and the listener told of taps.
 */
public abstract class AudioItemBindingBase extends ViewDataBinding {
    protected MediaAudio audio;
    protected MediaItemListener<MediaAudio> listener;

    protected AudioItemBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
