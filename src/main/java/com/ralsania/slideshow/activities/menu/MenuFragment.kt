/*
 * Backs the drawer menu by setting itself as the view model's navigator and handling the drawer
 * actions for the intro, a YouTube channel and a dialog. It keeps the displayed video quality in
 * step with the "quality" preference through EventBus. It registers with EventBus after the
 * activity is created and unregisters in onDestroy.
 */
package com.ralsania.slideshow.activities.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ralsania.slideshow.activities.intro.IntroActivity
import com.ralsania.slideshow.best.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseFragment
import unnamed.FragmentMenuBinding
import unnamed.MenuDialogFragment
import unnamed.MenuFragmentListener
import unnamed.MenuViewModel
import unnamed.Preferences
import unnamed.QualityEvent

class MenuFragment : BaseFragment<FragmentMenuBinding, MenuActivity, MenuViewModel>(MenuViewModel::class.java),
    MenuFragmentListener {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setNavigator(this)
        EventBus.getDefault().register(this)
        // Reads the current quality once at start rather than waiting for an event.
        onQualityChange(QualityEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQualityChange(event: QualityEvent) {
        // Falls back to "720p(HD)" when no quality is stored.
        viewModel.setQuality(
            Preferences.getInstance().sharedPreferences.getString(
                "quality",
                "720p(HD)"
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_menu
    }

    override fun initViews() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun openIntro() {
        with(baseActivity.binding) {
            drawerLayout.closeDrawers()
            startActivity(Intent(context, IntroActivity::class.java))
        }
    }

    override fun openYoutubeChannel() {
        try {
            // Tries the YouTube app first. If no activity handles that, the same URL is started
            // without a package so any handler of the link can open it, and a failure on that
            // second attempt is not caught.
            startYoutubeIntent(true)
        } catch (e: ActivityNotFoundException) {
            startYoutubeIntent(false)
        }
    }

    private fun startYoutubeIntent(useYoutubeApp: Boolean) {
        // Nothing starts when the fragment has no context.
        context?.let {
            val youtubeIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/channel/example-channel")
            )
            if (useYoutubeApp) {
                youtubeIntent.`package` = "com.google.android.youtube"
            }
            it.startActivity(youtubeIntent)
        }
    }

    override fun showDialogDelayed() {
        with(baseActivity.binding) {
            drawerLayout.closeDrawers()
            // The dialog is shown 100 ms after the drawer starts closing, and only if the fragment
            // is still attached to an activity.
            viewModel.runDelayed(100L) {
                activity?.let {
                    MenuDialogFragment().show(it.supportFragmentManager, null)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
