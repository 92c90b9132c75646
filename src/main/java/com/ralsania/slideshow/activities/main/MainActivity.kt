/*
 * Runs the slideshow editing screen: a slide view, a horizontal frame list and a pager of control
 * and frame fragments, with this activity as the presenter that receives their clicks. The frame
 * list lives in the view model's frames, and selectedIndex says which frame is active; an observer
 * copies frames into the list adapter, so every reassignment of frames redraws the whole list.
 * Child screens are started with request codes 1 to 4, and onActivityResult applies what they
 * return. Recording goes through the app's recording service, whose result codes open and then
 * fill in the recording dialog.
 */
package com.ralsania.slideshow.activities.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.exifinterface.media.ExifInterface
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSTransit
import com.ralsania.recorder.utils.Recorder
import com.ralsania.slideshow.App
import com.ralsania.slideshow.activities.media.AudioActivity
import com.ralsania.slideshow.activities.media.ImageActivity
import com.ralsania.slideshow.activities.stylecollection.StyleCollectionActivity
import com.ralsania.slideshow.activities.transit.TransitActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.BaseMedia
import com.ralsania.slideshow.models.MediaImage
import com.ralsania.slideshow.views.dialog.SSRecordingDialog
import unnamed.FullScreenAds
import unnamed.BasePagerAdapter
import unnamed.BaseBindingActivity
import unnamed.SSConfirmDialog
import unnamed.EditTimeBinding
import unnamed.EditTimeDialog
import unnamed.FrameChangeEvent
import unnamed.FramesFragment
import unnamed.MainBinding
import unnamed.SharedViewModel
import unnamed.PreviewCallback
import unnamed.PrevViewAdapter
import unnamed.StartRecordingTask
import unnamed.SlideControlFragment
import unnamed.SlideshowPresenter
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class MainActivity : BaseBindingActivity<MainBinding, SharedViewModel>(SharedViewModel::class.java),
    SlideshowPresenter {

    /**
     * Built on first access, which is when pagerAdapter is first read in setUpViews, so binding
     * must already exist; it hands the same slide view to the zoom, timeline, flip, rotate and
     * alpha sub-fragments.
     */
    private val fmControl by lazy {
        SlideControlFragment().also {
            val slideView = binding.slideView
            it.zoomFragment.zoomController = slideView
            it.timeLineFragment.slideView = slideView
            it.flipFragment.slideView = slideView
            it.rotateFragment.slideView = slideView
            it.alphaFragment.slideView = slideView
        }
    }
    private val fmFrame by lazy { FramesFragment() }
    private val dialogEditTime by lazy { EditTimeDialog(this) }
    /**
     * Assigned in setUpViews; onTransitClick and onAddSound read it, so they must not run before
     * setup.
     */
    lateinit var adsFull: FullScreenAds
    /**
     * Pages are the control fragment then the frames fragment, and the tabs take their titles in
     * that order.
     */
    private val pagerAdapter by lazy { BasePagerAdapter(supportFragmentManager, fmControl, fmFrame) }
    private val dialogConfirm by lazy { SSConfirmDialog(this) }
    private val dialogRecording by lazy { SSRecordingDialog(this) }
    private val adapter by lazy { PrevViewAdapter(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun setUpViews() {
        adsFull = FullScreenAds(this)
        binding.listener = this
        adapter.listener = this
        binding.adapter = adapter
        binding.pager.apply {
            adapter = pagerAdapter
        }
        binding.tabs.setupWithViewPager(binding.pager)
        viewModel.apply {
            // The adapter gets the same list instance each time, and the whole list is redrawn,
            // not just the changed rows.
            frames.observe(this@MainActivity) { frames ->
                adapter.apply {
                    items = frames
                    notifyDataSetChanged()
                }
            }
        }
        // With no recording service, no progress or result handling is set up and the recording
        // dialog never shows.
        App.getInstance().recordingService?.let {
            dialogRecording.binding.resultEvent = it.resultEvent
            dialogRecording.binding.lifecycleOwner = this
            // Progress p is shown in the dialog truncated to an Int, and the same value goes to
            // the service notification.
            it.progressListener = { p ->
                dialogRecording.binding.progress = p.toInt()
                it.updateNotification(
                    it.getString(R.string.recording),
                    progress = p
                )
            }
            // Result 0 opens the dialog, 1 fills it as success with a white icon, and 2 as failure
            // with the accent colour; both set progress to 100, and any other value is ignored.
            it.resultEvent.observe(this) { result ->
                if (result == 0) {
                    dialogRecording.show()
                } else if (result == 1 || result == 2) {
                    dialogRecording.binding.apply {
                        progress = 100
                        if (result == 1) {
                            iconColor = Color.WHITE
                            title = dialogRecording.context.getString(R.string.success)
                            message =
                                dialogRecording.context.getString(R.string.success_message)
                        } else {
                            iconColor =
                                dialogRecording.context.getColor(R.color.colorAccent)
                            title = dialogRecording.context.getString(R.string.failure)
                            message =
                                dialogRecording.context.getString(R.string.failure_message)
                        }
                    }

                }
            }
        }
        // This observer only marks the new index as selected; callers must clear the old flag
        // first, as onFrameSelected, request 4 and onNewIntent do. A negative index is skipped.
        viewModel.selectedIndex.observe(this) {
            if (it >= 0) {
                adapter.items?.getOrNull(it)?.isSelected = true
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are dropped for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1 -> {
                    // The extra is keyed by BaseMedia's simple class name; if it is missing or is
                    // not a MediaImage, the cast throws.
                    val mediaImage =
                        data.getSerializableExtra(BaseMedia::class.java.simpleName) as MediaImage
                    mediaImage.path?.let { path ->
                        val exifReader = ExifInterface(path)
                        // A missing tag reads as the normal upright orientation.
                        val orientation = exifReader.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                        )
                        // decodeFile returns null for an unreadable file, which adds no image.
                        BitmapFactory.decodeFile(mediaImage.path)?.let { bitmap: Bitmap ->
                            binding.slideView.addBitmapFrame(bitmap, orientation)
                        }
                    }
                }
                2 -> {
                    // A null audio list counts as zero. For example, three selected sounds put 3
                    // into the number_sound_selected text.
                    val count =
                        App.getInstance().audios?.count { sound -> sound.isSelected } ?: 0
                    if (count > 0) {
                        binding.tvSound.text = getString(R.string.number_sound_selected, count)
                    } else {
                        binding.tvSound.setText(R.string.no_sound)
                    }
                }
                3 -> {
                    // The transition is applied to the frame that onTransitClick stored before it
                    // opened TransitActivity.
                    val transit =
                        data.getSerializableExtra("javaClass") as SSTransit
                    currentFrame?.transit = transit
                    adapter.notifyItemChanged(adapter.items?.indexOf(currentFrame) ?: 0)
                }
                4 -> {
                    // Request 4 comes from onFrameSelected(null). It appends a blank frame and
                    // makes it the only selected one; with 3 frames, the new one sits at index 3.
                    viewModel.frames.value?.let { frames ->
                        frames.run {
                            forEach { frame ->
                                frame.isSelected = false
                            }
                            add(SSFrame(isSelected = true))
                            // After add, lastIndex is the new frame; the items before it are
                            // redrawn so the cleared selection shows.
                            adapter.notifyItemRangeInserted(lastIndex, 1)
                            adapter.notifyItemRangeChanged(0, lastIndex)
                            // Setting the index fires the selectedIndex observer, which flags and
                            // redraws index 3 again.
                            viewModel.selectedIndex.value = lastIndex
                            binding.recycler.scrollToPosition(lastIndex)
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the frame whose transition is being edited, from onTransitClick until request 3
     * returns.
     */
    var currentFrame: SSFrame? = null

    override fun onTransitClick(frame: SSFrame) {
        currentFrame = frame
        adsFull.show {
            val transit = frame.transit
            // A frame with no transition sends an empty id.
            val id = transit?.id ?: ""
            val intent = Intent(this, TransitActivity::class.java).apply {
                putExtra("extraIdCurrentEffect", id)
            }
            startActivityForResult(intent, 3)
        }
    }

    override fun onStartRecording() {
        val frames = viewModel.frames.value
        // Only an empty list stops here. A null frames value goes on to the audio check.
        if (frames != null && frames.isEmpty()) {
            Toast.makeText(this, R.string.no_frame, Toast.LENGTH_SHORT).show()
            return
        }
        // At least one selected sound is required; the task gets their paths along with the slide
        // view's current width and height.
        val audios = App.getInstance().audios?.filter { it.isSelected }
        if (audios.isNullOrEmpty()) {
            Toast.makeText(this, R.string.no_sound, Toast.LENGTH_SHORT).show()
        } else {
            App.getInstance().recordingService?.let {
                val width = binding.slideView.width
                val height = binding.slideView.height
                val paths = audios.map { it.path }
                it.ads.show(
                    StartRecordingTask(
                        it,
                        frames,
                        paths,
                        width,
                        height
                    )
                )
            }
        }
    }

    override fun onAddSound() {
        adsFull.show {
            startActivityForResult(Intent(this, AudioActivity::class.java), 2)
        }
    }

    override fun onImageClick(frame: SSFrame) {
        // The frame argument is not used; the picked image comes back as request 1 and is added to
        // the slide view.
        startActivityForResult(ImageActivity.createIntent(this, 1), 1)
    }

    /**
     * A null frame stands for the add tile and opens the style collection. Otherwise, selection
     * changes only if the index differs or either flag is not set. For example, with 2 selected
     * and frame 0 tapped, frames[2] is cleared, selectedIndex becomes 0, frames[0] is flagged, and
     * the list is redrawn.
     */
    override fun onFrameSelected(frame: SSFrame?) {
        frame?.let {
            viewModel.run {
                val newIndex = frames.value?.indexOf(frame)
                if (newIndex != selectedIndex.value
                    || frames.value?.get(selectedIndex.value ?: 0)?.isSelected != true
                    || frames.value?.get(newIndex ?: 0)?.isSelected != true
                ) {
                    // An index of -1 or null clears frame 0 instead.
                    frames.value?.get(selectedIndex.value.let { if (it == -1) 0 else it }
                        ?: 0)?.isSelected = false
                    selectedIndex.value = newIndex
                    frames.value?.get(newIndex ?: 0)?.isSelected = true
                    adapter.notifyDataSetChanged()
                }
            }
        } ?: run {
            startActivityForResult(Intent(this, StyleCollectionActivity::class.java), 4)
        }
    }

    /**
     * This toggles preview, and only when the view model has a current frame. A second tap calls
     * Recorder.stop, and the completion callback of doAction then resets the state.
     */
    override fun onRecordClick() {
        viewModel.currentFrame()?.let {
            if (binding.isRecording == true) {
                Recorder.stop()
            } else {
                binding.isRecording = true
                // The overlay's top margin is set to the slide view's height, and the other
                // margins are kept.
                binding.overlay.layoutParams.let { l ->
                    (l as? CoordinatorLayout.LayoutParams)?.let { params ->
                        params.setMargins(params.leftMargin, binding.slideView.height, params.rightMargin, params.bottomMargin)
                    }
                }
                viewModel.doAction({
                    Recorder.startPreview(
                        this,
                        it,
                        binding.slideView.width,
                        binding.slideView.height,
                        PreviewCallback(this)
                    )
                }, true) { _ ->
                    binding.isRecording = false
                    // Clears the last preview image left by PreviewCallback.
                    binding.ivPreview.setImageDrawable(null)
                }
            }
        }
    }

    override fun onDurationChange(frame: SSFrame) {
        // Durations are milliseconds and the dialog works in whole seconds, so 3500 ms shows as 3,
        // and choosing 5 stores 5000.
        val time = frame.duration / 1000
        // The callback is replaced on every call, so it always writes to the frame passed most
        // recently.
        dialogEditTime.onTimeSelected = {
            frame.duration = it * 1000
            val index = adapter.items?.indexOf(frame) ?: 0
            adapter.notifyItemChanged(index)
        }
        // If the dialog's binding is not an EditTimeBinding, the seek bar keeps its previous
        // value.
        when (val binding = dialogEditTime.binding) {
            is EditTimeBinding -> {
                binding.seekBar.progress = time
            }
        }
        dialogEditTime.show(true)
    }

    override fun onBackPressed() {
        // The back press is passed to the dispatcher only after the user confirms.
        dialogConfirm.show(
            getString(R.string.exit),
            getString(R.string.exit_slide_message)
        ) {
            viewModel.currentFrame()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDeleteFrame(frame: SSFrame) {
        dialogConfirm.show(
            getString(R.string.delete_frame),
            getString(R.string.delete_frame_message)
        ) {
            // The index is found before removal. If the deleted frame was before the selection,
            // selectedIndex drops by one so that the same frame stays selected; for example,
            // deleting 1 while 3 is selected gives 2. If it was the selected frame and index
            // equals frames.size, the selection also steps back one.
            viewModel.frames.value?.let { frames ->
                val index = frames.indexOf(frame)
                adapter.apply {
                    removeAt(index)
                }
                viewModel.selectedIndex.value?.let {
                    if (index < it || (index == it && index == frames.size)) {
                        viewModel.selectedIndex.value = it - 1
                    } else if (index == it) {
                        // Assigning the same value again notifies the observers, so the frame that
                        // now sits at this index gets flagged, and the posted event tells
                        // listeners the frame changed.
                        viewModel.selectedIndex.value = viewModel.selectedIndex.value
                        EventBus.getDefault().post(FrameChangeEvent())
                    }
                }
            }
        }
    }

    override fun onDeleteImage(frame: SSFrame) {
        // This needs a focused item in the slide view; the frame argument is not used.
        if (binding.slideView.current == null) {
            Toast.makeText(this, R.string.no_image_focused, Toast.LENGTH_SHORT).show()
        } else {
            dialogConfirm.show(
                getString(R.string.delete_frame_image),
                getString(R.string.delete_frame_image_message)
            ) {
                binding.slideView.removeCurrentFrame()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A frame left in the App's currentFrame slot is appended as the only selected frame.
        // Clearing the slot means it is added only once, and reassigning frames refreshes the
        // list.
        App.getInstance().currentFrame?.let { frame ->
            val frames = viewModel.frames.value
            frames?.forEach { it.isSelected = false }
            frames?.add(frame)
            viewModel.frames.value = frames
            App.getInstance().currentFrame = null
            // If frames was null, nothing was added and the selection falls back to 0.
            viewModel.selectedIndex.value = if (frames != null) frames.lastIndex else 0
        }
    }

    /**
     * The map is created on first lookup and holds views for the activity's lifetime. getOrPut
     * treats a stored null as absent, so an id that found no view is looked up again next time.
     */
    private var viewCache: HashMap<Int, View?>? = null
    fun findViewCached(id: Int): View? {
        return (viewCache ?: HashMap<Int, View?>().apply {
            viewCache = this
        })
            .getOrPut(id) { findViewById<View>(id) }
    }

    companion object

}
