/*
 * Shows the app's main menu after first checking whether App reports a newer published version
 * than the installed one. If it does, an UpdateDialog is shown whose update and cancel listeners
 * both end by finishing this activity, and the rest of setup is skipped. Otherwise the full-screen
 * ad is created, the navigator is attached and RecordingService is bound through a
 * MenuServiceConnection. The bind result is kept so that onDestroy unbinds only a bound service.
 */
package com.ralsania.slideshow.activities.menu

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import com.ralsania.slideshow.App
import com.ralsania.slideshow.activities.gallery.GalleryActivity
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.service.RecordingService
import unnamed.ActivityMenuBinding
import unnamed.BaseBindingActivity
import unnamed.CancelListener
import unnamed.FullScreenAds
import unnamed.MenuNavigator
import unnamed.MenuViewModel
import unnamed.UpdateDialog
import unnamed.DialogConfirmBinding
import unnamed.UpdateListener

class MenuActivity : BaseBindingActivity<ActivityMenuBinding, MenuViewModel>(MenuViewModel::class.java),
    MenuNavigator {

    /**
     * Initialized only when no update dialog is shown, so showAdThenGallery depends on that path
     * having run.
     */
    private lateinit var adsFull: FullScreenAds

    private var serviceBound = false
    private val serviceConnection = MenuServiceConnection()

    override fun getLayoutId(): Int {
        return R.layout.activity_menu
    }

    override fun setUpViews() {
        fun closeApp() = finish()

        var showDialog = false
        with(App.getInstance()) {
            version?.let {
                // The published version must parse as an integer, because toInt throws otherwise;
                // for example, "42" against an installed 40 shows the dialog.
                val newVersion = it.toInt()
                // Ask for an update when the installed version is older than the published one
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val currentVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    // On API 28 and later, the long version code is narrowed to Int.
                    packageInfo.longVersionCode.toInt()
                else
                    packageInfo.versionCode
                if (currentVersion < newVersion) {
                    val dialog = UpdateDialog(this@MenuActivity, false).apply {
                        onUpdate = UpdateListener(
                            this@with,
                            this@MenuActivity
                        ) { closeApp() }
                        onCancel = CancelListener(
                            this@with,
                            this@MenuActivity
                        ) { closeApp() }
                    }.apply {
                        (binding as? DialogConfirmBinding)?.run {
                            title = getString(R.string.update_version)
                            message = getString(R.string.update_version_message)
                        }
                    }
                    dialog.show(true)
                    showDialog = true
                }
            }
        }

        if (!showDialog) {
            adsFull = FullScreenAds(this)
            binding.navigator = this
            serviceBound = bindService(
                Intent(this, RecordingService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    override fun openDrawer() {
        binding.drawerLayout.apply {
            openDrawer(Gravity.LEFT, true)
        }
    }

    override fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun showAdThenGallery() {
        // The gallery opens from the callback passed to the ad's show.
        adsFull.show {
            startActivity(Intent(this@MenuActivity, GalleryActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (serviceBound)
            unbindService(serviceConnection)
    }
}
