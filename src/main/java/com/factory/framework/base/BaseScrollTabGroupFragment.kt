package com.factory.framework.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.atemd.doggy.cleaner.R
import com.google.android.material.tabs.TabLayout
import tabs.TabInfo

/**
 * A tab fragment hosting child tab fragments in a ViewPager (R.id.pagertabcontent) kept in step
 * with a TabLayout (R.id.tablayout_id): the fragment analogue of BaseScrollTabGroupActivity.
 * Subclasses list their pages in [getTabs] (or [buildTabs]). Selecting this fragment selects its
 * current page; the pages load as they are selected.
 */
abstract class BaseScrollTabGroupFragment : BaseTabOptionFragment() {
    /** The created page fragments by page index. */
    @JvmField
    val fragmentMap = HashMap<Int, BaseTabOptionFragment>()

    @JvmField
    val tabs = ArrayList<TabInfo>()

    @JvmField
    var viewPager: ViewPager? = null

    @JvmField
    var tabLayout: TabLayout? = null

    /** -1 until a page is selected. */
    @JvmField
    var currentIndex = -1

    open fun getTabs(): ArrayList<TabInfo> = ArrayList()

    open fun buildTabs(): ArrayList<TabInfo> = getTabs()

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareTabGroup()
    }

    /** Builds the pages and tabs once per view. */
    fun prepareTabGroup() {
        val root = view ?: return
        val pager = root.findViewById<ViewPager>(R.id.pagertabcontent) ?: return
        if (pager === viewPager) return
        viewPager = pager
        tabLayout = root.findViewById(R.id.tablayout_id)
        if (tabs.isEmpty()) tabs.addAll(buildTabs())
        pager.offscreenPageLimit = (tabs.size - 1).coerceAtLeast(1)
        @Suppress("DEPRECATION")
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount(): Int = tabs.size

            override fun getItem(position: Int): Fragment =
                childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, tabs[position].fragmentClass.name)

            override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (fragment is BaseTabOptionFragment) {
                    fragment.tabIndex = position
                    fragmentMap[position] = fragment
                    if (position == pager.currentItem && currentIndex < 0) {
                        fragment.selected = true
                        currentIndex = position
                    }
                }
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence = tabs[position].title
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })
        tabLayout?.setupWithViewPager(pager)
    }

    /** Deselects the page shown before and selects page [index], loading it the first time. */
    fun selectPage(index: Int) {
        val previous = fragmentMap[currentIndex]
        val next = fragmentMap[index]
        if (currentIndex >= 0 && currentIndex != index && previous != null) {
            previous.deselect()
            previous.setVisibleState(false)
        }
        if (next != null) {
            next.selected = true
            if (next.needsLoad()) {
                next.loadData()
                next.loaded = true
            }
            next.select()
            next.setVisibleState(true)
        }
        currentIndex = index
    }

    override fun onSelected() {
        super.onSelected()
        fragmentMap[viewPager?.currentItem ?: 0]?.let { current ->
            if (current.attached) current.select()
        }
    }

    override fun onDeselected() {
        super.onDeselected()
        fragmentMap[viewPager?.currentItem ?: 0]?.let { current ->
            if (current.attached) current.deselect()
        }
    }
}
