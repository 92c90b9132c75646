/*
 * Shows the splash layout, runs SplashTask through the view model and, in its callback, picks the
 * next screen from the "is_first" preference. When that preference is false it stores "720p(HD)"
 * as the quality and opens IntroActivity; otherwise it opens MainActivity behind the full-screen
 * ad.
 */
package com.ralsania.slideshow.activities.splash

import android.content.Intent
import android.view.WindowManager
import com.ralsania.slideshow.activities.intro.IntroActivity
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import unnamed.ActivitySplashBinding
import unnamed.FullScreenAds
import unnamed.Preferences
import unnamed.BaseBindingActivity
import unnamed.SplashCallback
import unnamed.SplashTask
import unnamed.SplashViewModel

class SplashActivity : BaseBindingActivity<ActivitySplashBinding, SplashViewModel>(SplashViewModel::class.java) {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setUpViews() {
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen decorations.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val interstitial = FullScreenAds(this)

        getViewModel().doAction(SplashTask.INSTANCE, true, SplashCallback {
            if (!Preferences.getInstance().getBoolean("is_first")) {
                Preferences.getInstance().putString("quality", "720p(HD)")
                startActivity(Intent(this, IntroActivity::class.java))
            } else {
                interstitial.show {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
            // This runs right after startActivity, or right after show returns, not inside the ad
            // block, so the splash closes in both branches.
            finish()
        })
    }

}
