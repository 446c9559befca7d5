/*
 * Hosts the shuffle tab group with a Photos page and a Videos page. initView only checks that the
 * pager and the tab layout exist. If one is missing it throws with that view's resource name; the
 * base class handles the tabs. buildTabs sets the tab order.
 */
package com.torreno.cleaner.main

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import tabs.TabInfo
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseScrollTabGroupFragment
import com.factory.framework.ui.BugFixViewPager
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

class ShuffleTabFragment : BaseScrollTabGroupFragment() {

    override fun getLayoutId() = R.layout.fragment_shuffle_tab
    override fun initView(contentView: View) {
        // 校验布局中的必需视图
        var missingId = R.id.pagertabcontent
        if (ViewBindings.findChildViewById<BugFixViewPager>(contentView, R.id.pagertabcontent) != null) {
            missingId = R.id.tablayout_id
            if (ViewBindings.findChildViewById<TabLayout>(contentView, R.id.tablayout_id) != null) {
                // The cast requires the root view to be a FrameLayout.
                contentView as FrameLayout
                return
            }
        }
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun buildTabs(): ArrayList<TabInfo> {
        val list = ArrayList<TabInfo>()
        // List order is tab order: photos first, then videos.
        list.add(TabInfo(getString(R.string.photos), ShufflePhotoFragment::class.java))
        list.add(TabInfo(getString(R.string.videos), ShuffleVideoFragment::class.java))
        return list
    }
}
