/*
 * Quality chooser dialog. onCreateView inflates the layout and binds the fragment as its listener.
 * onQualitySelected saves the pick, posts a QualityEvent on the default EventBus, then closes the
 * dialog. Because saving happens before posting, subscribers that read the setting see the new
 * value.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralsania.slideshow.best.R
import org.greenrobot.eventbus.EventBus

/**
 * The recording quality chooser (fragment_quality): a pick is saved as "quality" and posted as a
 * QualityEvent.
 */
class MenuDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentQualityBinding>(inflater, R.layout.fragment_quality, container, false)
        binding.listener = this
        return binding.root
    }

    fun onQualitySelected(quality: String) {
        Preferences.getInstance().putString("quality", quality)
        EventBus.getDefault().post(QualityEvent())
        dismiss()
    }
}
