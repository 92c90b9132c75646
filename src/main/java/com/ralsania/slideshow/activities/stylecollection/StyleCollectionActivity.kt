/*
 * Drives a three-step pick: a style collection here, a frame in StyleActivity, then up to three
 * images in ImageActivity, after which AnimateActivity is started with all three results. The two
 * chosen indices are kept in selectedPosition and selectedStylePosition between the REQUEST_STYLE
 * and REQUEST_IMAGES results, so the image result must follow the style result on the same
 * instance. Every collection click first goes through the interstitial's show block. The adapter
 * follows App's styles LiveData from the moment it is first used.
 */
package com.ralsania.slideshow.activities.stylecollection

import android.content.Intent
import com.ralsania.recorder.models.SStyleCollections
import com.ralsania.slideshow.App
import com.ralsania.slideshow.activities.animate.AnimateActivity
import com.ralsania.slideshow.activities.media.ImageActivity
import com.ralsania.slideshow.activities.style.StyleActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.MediaImage
import unnamed.ActivityCollectionBinding
import unnamed.FullScreenAds
import unnamed.Preferences
import unnamed.BaseBindingActivity
import unnamed.FrameListAdapter
import unnamed.ListObserver
import unnamed.SSConfirmDialog
import unnamed.StyleCollectionClickListener
import unnamed.StyleCollectionViewModel
import unnamed.ToolbarActions

class StyleCollectionActivity : BaseBindingActivity<ActivityCollectionBinding, StyleCollectionViewModel>(StyleCollectionViewModel::class.java), ToolbarActions, StyleCollectionClickListener {

    /**
     * Set only from a REQUEST_STYLE result; both stay 0 if an image result arrives without one.
     */
    private var selectedPosition: Int = 0
    private var selectedStylePosition: Int = 0
    private lateinit var adsInterstitialView: FullScreenAds

    private val REQUEST_STYLE = 1
    private val REQUEST_IMAGES = 2

    /**
     * Lazy, so the observer on App's styles is registered when setUpViews hands the adapter to the
     * binding; each change is pushed through ListObserver.
     */
    private val adapter by lazy {
        FrameListAdapter<SStyleCollections>(this, R.layout.item_style_collections_act).apply {
            App.getInstance().styles.observe(this@StyleCollectionActivity, ListObserver(this))
            listener = this@StyleCollectionActivity
        }
    }

    private val confirmDialog by lazy {
        SSConfirmDialog(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_collection

    override fun getToolbarTitle(): String = getString(R.string.style)

    override fun getRightIconRes(): Int = R.drawable.ic_close

    override fun getCloseAction(): (() -> Unit)? = { finish() }

    override fun getLeftIconRes(): Int = R.drawable.ic_back

    override fun getBackAction(): (() -> Unit)? = null

    override fun getSecondaryAction(): (() -> Unit)? = null

    override fun setUpViews() {
        adsInterstitialView = FullScreenAds(this)
        getBinding().setAdapter(adapter)
        getBinding().setListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The most images ImageActivity lets the user pick; the picked array comes back under the
        // MediaImage class name key.
        val maxImages = 3
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Only a RESULT_OK with data moves the flow on; a cancel at either step ends it
                // with nothing started.
                REQUEST_STYLE -> {
                    data?.let {
                        selectedPosition = it.getIntExtra("extraPosition", 0)
                        selectedStylePosition = it.getIntExtra("extraStylePosition", 0)
                        startActivityForResult(ImageActivity.createIntent(this, maxImages), REQUEST_IMAGES)
                    }
                }

                REQUEST_IMAGES -> {
                    data?.let {
                        val images = it.getSerializableExtra(MediaImage::class.java.name) as Array<MediaImage>
                        val animateIntent = Intent(this, AnimateActivity::class.java)
                        // The indices saved from the style step travel with the images so
                        // AnimateActivity can find the same collection and frame.
                        animateIntent.putExtra("extraPosition", selectedPosition)
                        animateIntent.putExtra("extraStylePosition", selectedStylePosition)
                        animateIntent.putExtra(MediaImage::class.java.name, images)
                        startActivity(animateIntent)
                    }
                }
            }
        }
    }

    override fun onItemClick(item: SStyleCollections, position: Int) {
        adsInterstitialView.show {
            // An item with no name closes this screen with RESULT_OK and an empty intent instead
            // of opening a style.
            if (item.name.isNullOrEmpty()) {
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                val link = item.link
                if (link == null || link.isBlank()) {
                    // When "isRecorded" is false the index sent is shifted by one, so a click on
                    // item 0 asks StyleActivity for styles entry 1; when it is true, item 0 asks
                    // for entry 0.
                    val stylePosition = if (!Preferences.getInstance().getBoolean("isRecorded")) position + 1 else position
                    val styleIntent = Intent(this, StyleActivity::class.java)
                    styleIntent.putExtra("extraPosition", stylePosition)
                    startActivityForResult(styleIntent, REQUEST_STYLE)
                } else {
                    // Styles with a download link ask for confirmation first.
                    confirmDialog.show(getString(R.string.download), getString(R.string.download_style, item.name)) {
                        // Same launch as the no-link branch, run only once the dialog's confirm
                        // block fires.
                        val stylePosition = if (!Preferences.getInstance().getBoolean("isRecorded")) position + 1 else position
                        val styleIntent = Intent(this, StyleActivity::class.java)
                        styleIntent.putExtra("extraPosition", stylePosition)
                        startActivityForResult(styleIntent, REQUEST_STYLE)
                    }
                }
            }
        }
    }

    companion object
}
