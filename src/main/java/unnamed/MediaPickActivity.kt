/*
 * A picker screen for one media type: once storage permissions are granted it loads media into a
 * list adapter bound to the layout, and if they are refused it closes. Images use the image item
 * layout and every other type uses the audio one; audio is read once into the application object
 * and reused, while other types are queried each time. The toolbar hooks forward to overridable
 * icon and handler methods, which default to a close icon and the back action, and subclasses must
 * supply the action handler.
 */
package unnamed

import android.Manifest
import com.google.android.gms.ads.AdRequest
import com.ralsania.slideshow.App
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.BaseMedia
import com.ralsania.slideshow.models.MediaAudio
import com.ralsania.slideshow.models.MediaImage

abstract class MediaPickActivity<M : BaseMedia> constructor(val mediaClass: Class<out M>) :
    BaseBindingActivity<ActivityPickMediaBinding, MediaPickViewModel>(MediaPickViewModel::class.java),
    ToolbarActions, MediaItemListener<M> {
    override fun getLayoutId() = R.layout.activity_pick_media
    override fun getBackIcon() = R.drawable.ic_back
    override fun getCloseIcon() = R.drawable.ic_close

    private val isImage = mediaClass == MediaImage::class.java

    /**
     * Created on first use, which happens inside the permission callback.
     */
    private val systemData by lazy { MediaStoreReader(this) }

    var isLoading: Boolean = false

    /** Multi-pick mode: the screens' title and icons follow it. */
    var multiSelect = false

    /**
     * Lazy, so the layout choice and listener hookup happen on first use; this activity receives
     * the item events.
     */
    val adapter by lazy {
        FrameListAdapter<M>(
            this,
            if (isImage) R.layout.item_image else R.layout.item_audio
        ).apply {
            listener = this@MediaPickActivity
        }
    }


    override fun setUpViews() {
        val onPermissionResult: (Boolean) -> Unit = { granted ->
            if (granted) {
                binding.setActivity(this)
                if (mediaClass == MediaAudio::class.java) {
                    val app = App.getInstance()
                    // The audio list is queried once and then kept in the application
                    app.audios = app.audios ?: systemData.queryMedia(MediaAudio::class.java)
                    adapter.setItems(app.audios as MutableList<M>?)
                } else {
                    adapter.items = systemData.queryMedia(mediaClass)
                    adapter.notifyDataSetChanged()
                }
                binding.setAdapter(adapter as FrameListAdapter<BaseMedia>)
            } else {
                finish()
            }
        }
        // If the permissions are already held, the callback runs at once; otherwise it is stored
        // in onResultCallback.
        if (checkOrRequestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), true
            )
        ) {
            onPermissionResult(true)
        } else {
            onResultCallback = onPermissionResult
        }
        // The ad is loaded whether or not permission was granted.
        adView = binding.adsView.adView
        binding.adsView.adView.loadAd(AdRequest.Builder().build())
    }


    override fun getOnStart(): (() -> Unit)? = null
    override fun getOnStop(): (() -> Unit)? = null
    override fun getBackPressAction(): () -> Unit = { onBackPressed() }

    // The screens' toolbar hooks: the right icon and its action, the left icon and its action.
    open fun getActionIconRes() = getCloseIcon()
    abstract fun getActionHandler(): () -> Unit
    open fun getNavigationIconRes() = getBackIcon()
    open fun getNavigationHandler(): () -> Unit = getBackPressAction()

    override fun getRightIconRes() = getActionIconRes()
    override fun getCloseAction(): (() -> Unit)? = getActionHandler()
    override fun getLeftIconRes() = getNavigationIconRes()
    override fun getBackAction(): (() -> Unit)? = getNavigationHandler()
}

/** The media screens' base under the name they give it. */
typealias BaseMediaActivity = MediaPickActivity<BaseMedia>
