/*
 * Lists the frames of one style collection and returns the user's choice to the caller. setUpViews
 * reads the collection index from extraPosition and takes that entry from App's styles list. It
 * loads the entry's styles through LoadStylesTask and fills the adapter in the callback. A click
 * on a frame sends back both the received collection index and the frame's index with RESULT_OK,
 * then closes the screen.
 */
package com.ralsania.slideshow.activities.style

import android.content.Intent
import com.ralsania.recorder.models.SStyleCollections
import com.ralsania.recorder.models.SStyles
import com.ralsania.slideshow.App
import com.ralsania.slideshow.best.R
import unnamed.ActivityStyleBinding
import unnamed.BaseBindingActivity
import unnamed.FrameListAdapter
import unnamed.LoadStylesTask
import unnamed.StyleClickListener
import unnamed.StyleViewModel
import unnamed.StylesLoadedCallback
import unnamed.ToolbarActions

class StyleActivity : BaseBindingActivity<ActivityStyleBinding, StyleViewModel>(StyleViewModel::class.java), ToolbarActions, StyleClickListener {

    /**
     * Starts empty, so the toolbar title is an empty string until a collection is found.
     */
    var styleCollection = SStyleCollections()
    private val adapter: FrameListAdapter<SStyles> by lazy {
        FrameListAdapter<SStyles>(this, R.layout.item_style, true, false)
    }

    override fun getLayoutId(): Int = R.layout.activity_style

    override fun getToolbarTitle(): String = styleCollection.name ?: ""

    override fun getRightIconRes(): Int = R.drawable.ic_close

    override fun getCloseAction(): (() -> Unit)? = { finish() }

    override fun getLeftIconRes(): Int = R.drawable.ic_back

    override fun getBackAction(): (() -> Unit)? = null

    override fun getSecondaryAction(): (() -> Unit)? = null

    override fun setUpViews() {
        val position = intent.getIntExtra("extraPosition", 0)
        // The collection is looked up by the index passed from StyleCollectionActivity; if the
        // list is not loaded or the index has no entry, the screen shows an empty collection.
        App.getInstance().styles.getValue()?.getOrNull(position)?.let { item ->
            styleCollection = item
            getViewModel().doAction(LoadStylesTask(styleCollection), callback = StylesLoadedCallback {
                adapter.setItems(styleCollection.frames)
            })
        }

        getBinding().setListener(this)
        getBinding().setAdapter(adapter)
        adapter.listener = this
    }

    /**
     * extraPosition is read again from the launching intent, so the caller gets back the same
     * index it sent; position is the frame's index in styleCollection.frames.
     */
    override fun onItemClick(item: SStyles, position: Int) {
        val result = Intent()
        result.putExtra("extraPosition", intent.getIntExtra("extraPosition", 0))
        result.putExtra("extraStylePosition", position)
        setResult(RESULT_OK, result)
        finish()
    }

    companion object
}
