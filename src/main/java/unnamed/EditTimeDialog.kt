package unnamed

import android.app.Activity
import com.ralsania.slideshow.best.R

/** The two buttons of dialog_edit_time. */
interface ControlsViewModel {
    fun onFirstButtonClick()
    fun onSecondButtonClick()
}

/** Asks for a slide's length in seconds (dialog_edit_time): OK passes the slider's value on. */
class EditTimeDialog(activity: Activity) : BindingDialog(activity, R.layout.dialog_edit_time, true),
    ControlsViewModel {
    var onTimeSelected: ((Int) -> Unit)? = null

    /**
     * Registers this dialog as the binding's view model, so the two buttons reach the click
     * methods below.
     */
    init {
        (binding as EditTimeBinding).setViewModel(this)
    }

    override fun onFirstButtonClick() = dismiss()

    /**
     * The dialog closes even when onTimeSelected is null; nothing is reported then.
     */
    override fun onSecondButtonClick() {
        dismiss()
        onTimeSelected?.invoke((binding as EditTimeBinding).seekBar.progress)
    }
}
