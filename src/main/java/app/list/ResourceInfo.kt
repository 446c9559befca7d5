package app.list

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.factory.framework.base.BaseScrollTabGroupActivity
import com.factory.framework.base.BaseTabOptionFragment
import tabs.TabInfo

/**
 * The pager adapter of a BaseScrollTabGroupActivity: one fragment per tab, each recorded in the
 * activity's fragmentMap by page index; a page change selects that page's fragment.
 */
@Suppress("DEPRECATION")
class ResourceInfo(
    @JvmField val activity: BaseScrollTabGroupActivity,
    viewPager: ViewPager,
    @JvmField val tabs: List<*>,
) : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT),
    ViewPager.OnPageChangeListener {

    init {
        viewPager.adapter = this
        viewPager.addOnPageChangeListener(this)
    }

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = (tabs[position] as TabInfo).title

    override fun getItem(position: Int): Fragment =
        activity.supportFragmentManager.fragmentFactory.instantiate(
            activity.classLoader, (tabs[position] as TabInfo).fragmentClass.name
        )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is BaseTabOptionFragment) {
            fragment.tabIndex = position
            @Suppress("UNCHECKED_CAST")
            (activity.fragmentMap as HashMap<Any, Any>)[position] = fragment
            if (activity.currentIndex < 0 && position == (container as ViewPager).currentItem) {
                BaseScrollTabGroupActivity.selectTab(activity, position)
            }
        }
        return fragment
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        BaseScrollTabGroupActivity.selectTab(activity, position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
