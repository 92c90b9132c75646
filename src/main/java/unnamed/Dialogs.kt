package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralsania.slideshow.App
import com.ralsania.slideshow.best.R

/**
 * A dialog showing a data-binding layout.
 */
open class BindingDialog(context: Context, layoutId: Int, cancelable: Boolean) : Dialog(context) {
    /**
     * The layout is inflated without a parent, so its root layout params are not applied;
     * show(fullWidth) sets the width instead.
     */
    val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    init {
        setContentView(binding.root)
        // A transparent window background hides the dialog's default frame behind the layout.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(cancelable)
    }

    /** Shows the dialog, as wide as the screen when fullWidth. */
    fun show(fullWidth: Boolean) {
        show()
        if (fullWidth) {
            // The width is set after show(). Without fullWidth, the window keeps its default size.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

/**
 * Asks a question (dialog_confirm); OK closes it and runs the answer, cancel only closes it.
 */
class SSConfirmDialog @JvmOverloads constructor(context: Context, cancelable: Boolean = true) :
    BindingDialog(context, R.layout.dialog_confirm, cancelable) {

    fun show(title: String, message: String, onOk: () -> Unit) {
        // The cast requires a dialog_confirm binding. Each show replaces the previous title,
        // message and listener.
        with(binding as DialogConfirmBinding) {
            this.title = title
            this.message = message
            listener = object : ConfirmResultCallback {
                override fun onResult() {
                    dismiss()
                    onOk()
                }

                override fun onCancel() {
                    dismiss()
                }
            }
        }
        show()
    }
}

/**
 * The update prompt (dialog_confirm): "update" runs onUpdate, "cancel" runs onCancel; both close it.
 */
class UpdateDialog(activity: Activity, cancelable: Boolean = false) :
    BindingDialog(activity, R.layout.dialog_confirm, cancelable) {
    /**
     * Either callback may stay null; a click then only closes the dialog.
     */
    var onUpdate: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        with(binding as DialogConfirmBinding) {
            // Only the positive label changes; the negative button keeps its layout text.
            positiveButton.setText(R.string.update)
            listener = object : ConfirmResultCallback {
                override fun onResult() {
                    dismiss()
                    onUpdate?.invoke()
                }

                override fun onCancel() {
                    dismiss()
                    // The name is qualified because, inside the object, onCancel names the
                    // overriding method rather than the property.
                    this@UpdateDialog.onCancel?.invoke()
                }
            }
        }
    }
}

/** Opens the app's store page (the store app, else any handler), then runs after. */
class UpdateListener(private val app: App, private val activity: Activity, private val after: () -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            // The market: scheme targets the store app. If no activity handles it, the https store
            // page is opened instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
            )
        }
        // after runs only when one of the two starts did not throw.
        after()
    }
}

/** Leaves the update prompt: runs after. */
class CancelListener(app: App, activity: Activity, private val after: () -> Unit) : () -> Unit {
    override fun invoke() = after()
}
