/*
 * Fragment pager over a fixed array of fragments in which only the visible page is resumed. Titles
 * come from BaseBindingFragment.getTitle, and other fragment types get a null title.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fixed fragments; a page's title is its fragment's getTitle().
 */
class BasePagerAdapter(fm: FragmentManager, val fragments: Array<out Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This vararg form suits callers that list pages inline and requires at least one page.
     */
    constructor(fm: FragmentManager, first: Fragment, vararg others: Fragment) : this(fm, arrayOf(first, *others))

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? =
        (fragments[position] as? BaseBindingFragment<*, *>)?.getTitle()
}
