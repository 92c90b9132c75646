/*
 * Shows slide animations for a chosen image set and lets the user pick one to hand back to the
 * editor. setUpViews reads the position, style position and images from the intent and runs
 * LoadFramesTask, whose callback fills up to three adapters (frames, styles, colors) and makes a
 * first selection. Every selection goes through selectFrame, which moves the isSelected flag,
 * refreshes the lists and replays the frame through PlayFrameTask; submit stores the chosen frame
 * in App before returning. Recorder.stop is called before each replay and before leaving by back
 * or submit, so playback from this screen is halted first.
 */
package com.ralsania.slideshow.activities.animate

import android.content.Intent
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.utils.Recorder
import com.ralsania.slideshow.App
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.MediaImage

import unnamed.ActivityAnimateBinding
import unnamed.BaseViewModel
import unnamed.FullScreenAds
import unnamed.AnimateViewModel
import unnamed.BackAfterAdCallback
import unnamed.BaseAdapter
import unnamed.BaseBindingActivity
import unnamed.FrameClickHandler
import unnamed.FramesLoadedCallback
import unnamed.LoadFramesTask
import unnamed.PlayFrameTask
import unnamed.ToolbarListener

class AnimateActivity : BaseBindingActivity<ActivityAnimateBinding, AnimateViewModel>(AnimateViewModel::class.java),
    ToolbarListener, FrameClickHandler {

    /**
     * Set by selectFrame; submit reads it, so a frame has to be selected before the submit action
     * runs.
     */
    lateinit var currentFrame: SSFrame
    lateinit var adsInterstitialView: FullScreenAds
    /**
     * Playback is stopped before the interstitial is shown, and the callback receives this
     * activity.
     */
    override val backAction: (() -> Unit)
        get() = {
            Recorder.stop()
            adsInterstitialView.show(BackAfterAdCallback(this))
        }

    override val toolbarTitle: String
        get() = getString(R.string.animate)
    override val rightAction: (() -> Unit)
        get() = this::submit
    override val secondaryAction: (() -> Unit)?
        get() = null
    override val rightIconRes: Int
        get() = R.drawable.ic_submit

    override val leftIconRes: Int
        get() = R.drawable.ic_back
    override fun getLayoutId(): Int = R.layout.activity_animate

    override fun setUpViews() {
        adsInterstitialView = FullScreenAds(this)
        binding.actionListener = this
        val position = intent.getIntExtra("extraPosition", 0)
        val stylePosition = intent.getIntExtra("extraStylePosition", 0)
        // The images must arrive as a serialized Array<MediaImage> keyed by the class name; any
        // other type makes this cast throw.
        val images = intent.getSerializableExtra(MediaImage::class.java.name) as Array<MediaImage>
        viewModel.run {
            BaseViewModel.execute(
                this,
                LoadFramesTask(this, images, position, stylePosition
                ) { frames, styles, colors ->
                    binding.frameAdapter = BaseAdapter<SSFrame>(
                        this@AnimateActivity,
                        R.layout.item_animate
                    ).apply {
                        items = frames.toList()
                        notifyDataSetChanged()
                        listener = this@AnimateActivity
                    }
                    // The styles and colors lists are optional: their adapters are only created
                    // when the task returns them.
                    styles?.let {
                        binding.styleAdapter = BaseAdapter<SSFrame>(
                            this@AnimateActivity,
                            R.layout.item_animate
                        ).apply {
                            items = it.toList()
                            notifyDataSetChanged()
                            listener = this@AnimateActivity
                        }
                    }
                    colors?.let {
                        binding.colorAdapter = BaseAdapter<SSFrame>(
                            this@AnimateActivity,
                            R.layout.item_animate
                        ).apply {
                            items = it.toList()
                            notifyDataSetChanged()
                            listener = this@AnimateActivity
                        }
                        // Colors take priority for the first selection; the branch below only runs
                        // when there are none.
                        selectFrame(it[0])
                    }
                    // With no colors, the first style is chosen if styles exist, otherwise the
                    // first frame, so exactly one initial selection is made.
                    if (colors == null) {
                        if (styles == null) {
                            selectFrame(frames[0])
                        } else {
                            selectFrame(styles[0])
                        }
                    }
                },
                false,
                FramesLoadedCallback.INSTANCE
            )
        }
    }

    /** Hands the selected slide to the editor (MainActivity.onNewIntent appends it) and leaves. */
    private fun submit() {
        Recorder.stop()
        App.getInstance().currentFrame = currentFrame
        // MainActivity is singleTask: this brings it back over the screens above it.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun selectFrame(frame: SSFrame) {
        // On the first call the lateinit field is still unset, so there is no previous frame to
        // unmark; reading it unguarded would throw.
        if (this::currentFrame.isInitialized) {
            currentFrame.isSelected = false
        }
        currentFrame = frame
        currentFrame.isSelected = true

        // All three adapters are refreshed because the old and new frame may sit in different
        // lists, and each row draws from isSelected.
        binding.frameAdapter?.let {
            it.notifyDataSetChanged()
        }
        binding.styleAdapter?.let {
            it.notifyDataSetChanged()
        }
        binding.colorAdapter?.let {
            it.notifyDataSetChanged()
        }
        // The previous playback is stopped before the new one is scheduled 100 ms later through
        // the view model.
        Recorder.stop()
        // play the selected frame after a short delay
        viewModel.runDelayed(100L) {
            BaseViewModel.execute(
                viewModel,
                PlayFrameTask(this),
                true
            )
        }
    }


}
