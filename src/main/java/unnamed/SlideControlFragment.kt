/*
 * Hosts five effect panels in R.id.panel and switches between them from the bottom navigation,
 * starting on the timeline panel. All five are added in one transaction on the activity's fragment
 * manager and are then only hidden or shown, never replaced, so the same instances stay in place.
 * Through EventBus the fragment also handles PickChangeEvent, enabling or disabling its whole view
 * tree and dimming it when nothing is picked.
 */
package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ralsania.slideshow.App
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SlideControlFragment : BaseBindingFragment<FragmentControlSlideBinding, MainActivity>() {

    override fun getLayoutId(): Int = R.layout.fragment_control_slide

    val zoomFragment = ZoomFragment()
    val flipFragment = FlipFragment()
    val rotateFragment = RotateFragment()
    val alphaFragment = AlphaFragment()
    val timeLineFragment = TimeLineFragment()

    fun showFragment(fragment: Fragment) {
        // All five panels are hidden before the target is shown, so only that panel is visible
        // after the commit.
        var fMan = (context as FragmentActivity).supportFragmentManager
        var fTrans = fMan.beginTransaction()
        fTrans.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        fTrans.hide(zoomFragment)
        fTrans.hide(flipFragment)
        fTrans.hide(alphaFragment)
        fTrans.hide(rotateFragment)
        fTrans.hide(timeLineFragment)
        fTrans.show(fragment)
        fTrans.commit()
    }

    override fun initViews() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            val fragment = when (item.itemId) {
                R.id.menu_alpha -> alphaFragment
                R.id.menu_flip -> flipFragment
                R.id.menu_rotate -> rotateFragment
                R.id.menu_time_line -> timeLineFragment
                R.id.menu_zoom -> zoomFragment
                else -> return@setOnNavigationItemSelectedListener true
            }
            showFragment(fragment)
            return@setOnNavigationItemSelectedListener true
        }
        var fMan = (context as FragmentActivity).supportFragmentManager
        var fTrans = fMan.beginTransaction()
        fTrans.add(R.id.panel, alphaFragment)
        fTrans.add(R.id.panel, flipFragment)
        fTrans.add(R.id.panel, rotateFragment)
        fTrans.add(R.id.panel, zoomFragment)
        fTrans.add(R.id.panel, timeLineFragment)
        fTrans.commit()
        // Committed after the add transaction, so the panels are already in place when this hide
        // and show run.
        showFragment(timeLineFragment)
        EventBus.getDefault().register(this)
        // Nothing is picked yet; posted so that it reaches the panels added above.
        binding.root.post { onCurrentSlideChange(PickChangeEvent(false)) }
        val vm = baseActivity.viewModel
        vm.runDelayed(1000L) {
            vm.slideChanges.observe(
                baseActivity,
                Observer { }
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentSlideChange(event: PickChangeEvent) {
        // Example: picked false disables the root and all of its descendants and sets alpha to
        // 0.5; picked true enables them again at full opacity.
        var enabled = event.picked
        var root = binding.root
        if (root is ViewGroup) {
            root.setEnabled(enabled)
            var i = 0
            val childCount = root.getChildCount()
            while (i < childCount) {
                var view = root.getChildAt(i)
                view.setEnabled(enabled)
                // Direct children are set here, and each child group is passed to
                // ViewUtils.setEnabledRecursively for its deeper levels.
                if (view is ViewGroup) {
                    ViewUtils.setEnabledRecursively(
                        enabled,
                        view
                    )
                }
                i++
            }
        }
        binding.root.setAlpha(if (event.picked) 1f else .5f)
    }

    // Unregistered with the fragment: it registers once, in onActivityCreated.
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getTitle(): String {
        return App.instance.getString(R.string.effect)
    }
}
