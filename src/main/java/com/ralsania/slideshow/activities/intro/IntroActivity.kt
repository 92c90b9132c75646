/*
 * Runs a five-page image walkthrough in a ViewPager with previous and next controls wired through
 * the layout binding. The activity is its own page listener, so each page change updates the
 * binding's button flags. On the last page, goNext calls completeIntro instead of advancing.
 * completeIntro opens MenuActivity only while the "is_first" preference is unset, and it sets that
 * preference at the same time; every call finishes the activity.
 */
package com.ralsania.slideshow.activities.intro

import android.content.Intent
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.ralsania.slideshow.activities.menu.MenuActivity
import com.ralsania.slideshow.best.R
import unnamed.ActivityIntroBinding
import unnamed.BaseViewModel
import unnamed.BaseBindingActivity
import unnamed.BasePagerAdapter
import unnamed.IntroNavigator
import unnamed.IntroSlide
import unnamed.Preferences

class IntroActivity : BaseBindingActivity<ActivityIntroBinding, BaseViewModel>(BaseViewModel::class.java),
    IntroNavigator, ViewPager.OnPageChangeListener {

    companion object

    private val introSlide1: IntroSlide = IntroSlide.newInstance(R.drawable.intro_1)
    private val introSlide2: IntroSlide = IntroSlide.newInstance(R.drawable.intro_2)
    private val introSlide3: IntroSlide = IntroSlide.newInstance(R.drawable.intro_3)
    private val introSlide4: IntroSlide = IntroSlide.newInstance(R.drawable.intro_4)
    private val introSlide5: IntroSlide = IntroSlide.newInstance(R.drawable.intro_5)
    /**
     * Built lazily on first use, when the activity can supply supportFragmentManager; the order of
     * the slides here is the order of the pages.
     */
    private val adapter: BasePagerAdapter by lazy {
        BasePagerAdapter(
            supportFragmentManager, arrayOf(
                introSlide1,
                introSlide2,
                introSlide3,
                introSlide4,
                introSlide5
            )
        )
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        binding.showPrevious = position == 0
        binding.showNext = position == adapter.fragments.size - 1
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_intro
    }

    override fun setUpViews() {
        // Lets the window lay out past the screen edges, under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        with(binding.viewPager) {
            adapter = this@IntroActivity.adapter
            addOnPageChangeListener(this@IntroActivity)
            // This resolves to the activity's own onPageSelected and sets the flags for page 0,
            // because adding the listener does not report the page already showing.
            onPageSelected(0)
        }
        binding.listener= this
    }

    override fun goPrevious() {
        with(binding.viewPager) {
            currentItem = currentItem - 1
        }
    }

    override fun goNext() {
        with(binding.viewPager) {
            // With five slides the last index is 4, so pressing next there completes the intro
            // rather than moving to another page.
            if (currentItem == this@IntroActivity.adapter.fragments.size - 1) {
                completeIntro()
            } else
                currentItem = currentItem + 1
        }
    }

    override fun completeIntro() {
        val introDone = Preferences.getInstance().getBoolean("is_first")
        if (!introDone) {
            Preferences.getInstance().putBoolean("is_first", true)
            startActivity(Intent(this, MenuActivity::class.java))
        }
        finish()
    }

}
