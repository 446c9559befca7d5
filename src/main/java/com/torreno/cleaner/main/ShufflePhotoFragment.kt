/*
 * Shows the Photos page of the shuffle feature as a ViewPager2 of shuffle pages, limited by a
 * daily view count. Every load goes through showLimitDialogIfNeeded. When the sub_expire
 * preference is true it loads at once. Otherwise it resets the daily counter on a new date,
 * compares the counter with the limit, and either shows an IapTipDialog or launches
 * loadShufflePhotos. A check runs from loadData once the repository has loaded, on tab
 * reselection, on a subscription success event, and when a pending new round meets an empty pager.
 */
package com.torreno.cleaner.main

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.core.MultiRoleHelper
import callbacks.ShuffleRoundHost
import app.loadmore.ModelAdapter
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseTabOptionFragment
import com.torreno.cleaner.common.ui.IapTipDialog
import app.gallery.ItemClickBinder
import app.similar.ShufflePageListener
import app.similar.loadShufflePhotos
import app.gallery2.ShuffleAdapterItem
import app.model2.ImageRepository
import prefs.Prefs
import date.DateStamp
import app.io.FileTextReader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.cleaner.event.SubscriptionSuccessEvent
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ShufflePhotoFragment : BaseTabOptionFragment(), ShuffleRoundHost {
    override fun getLayoutId() = R.layout.fragment_shuffle

    lateinit var binding: MultiRoleHelper
    /**
     * The first onSelected is skipped, so the initial selection neither refreshes nor loads.
     */
    private var firstResume: Boolean = true

    @JvmField
    val pagerAdapter = ModelAdapter()
    val pages = mutableListOf<Any>() // 页面数据源

    /** True once the repository is known to be loaded. */
    private var pendingCheck = false
    /**
     * True while the latest check ended at the limit; onSelected then shows the dialog again.
     */
    private var limitDialogShown = false
    /**
     * Kept so a dialog still showing is dismissed before a new one opens.
     */
    private var limitDialog: IapTipDialog? = null

    var pageState: ShuffleAdapterItem? = null

    // ItemClickBinder's names for the page list, the adapter and the footer page.
    val items: MutableList<Any> get() = pages
    val adapter: ModelAdapter get() = pagerAdapter
    val footerItem: ShuffleAdapterItem? get() = pageState

    override fun initView(contentView: View) {
        binding = MultiRoleHelper.bind(contentView)
        pagerAdapter.addEventHook(ItemClickBinder(this))
        (binding.quaternary as ViewPager2).offscreenPageLimit = 1
        (binding.quaternary as ViewPager2).registerOnPageChangeCallback(ShufflePageListener(this))
        // After the listener above has dropped the empty load's set, a pending new round loads.
        (binding.quaternary as ViewPager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (newRoundPending && pages.isEmpty()) {
                    newRoundPending = false
                    showLimitDialogIfNeeded()
                }
            }
        })
        (binding.quaternary as ViewPager2).adapter = pagerAdapter
    }

    /**
     * If the repository hasn't loaded yet nothing happens, and pendingCheck stays false so the
     * next onSelected tries again.
     */
    override fun loadData() {
        if (ImageRepository.loaded.get()) {
            pendingCheck = true
            showLimitDialogIfNeeded()
        }
    }

    override fun onSelected() {
        super.onSelected()
        if (firstResume) {
            firstResume = false
            return
        }
        // 刷新当前页
        val currentItem = (binding.quaternary as ViewPager2).getCurrentItem()
        // Rebinds only the visible page with payload 1 when the tab is reselected.
        if (currentItem >= 0) {
            pagerAdapter.notifyItemChanged(currentItem, 1)
        }
        if (!pendingCheck) {
            loadData() // 首次真正加载数据
        } else if (limitDialogShown) {
            // 限制弹窗已显示过，重新进入页面时再次显示
            showLimitDialogIfNeeded()
        }
    }

    /** Set by ActionCallback 14/15 when every item was shown: the new round waits for the empty page. */
    private var newRoundPending = false

    override fun startNewRound() {
        newRoundPending = true
    }

    fun showLimitDialogIfNeeded() {
        // sub_expire 为 true 时不限制次数，直接加载数据
        val sp = Prefs.prefs
        if (sp.getBoolean("sub_expire", false)) {
            limitDialogShown = false
            lifecycleScope.launch { loadShufflePhotos(this@ShufflePhotoFragment) }
            return
        }
        // 检查今日查看次数是否超限
        val today = DateStamp.today()
        val lastDate = sp.getString("_shuffle_key_last_show_date", "")
        if (today != lastDate) {
            // Note the argument order here: the value comes before the key.
            Prefs.putInt(0, "_shuffle_key_daily_show_count")
            Prefs.putString("_shuffle_key_last_show_date", today)
        }
        val todayCount = sp.getInt("_shuffle_key_daily_show_count", 0)
        // For example, if limitFor(3) returns 2 the limit is 5, so loads are allowed while the
        // stored count is 0 to 4.
        val limit = FileTextReader.limitFor(3) + 3
        if (todayCount >= limit) {
            limitDialog?.dismiss()
            // With no activity no dialog opens, but the state is still marked as limited.
            activity?.let {
                val dialog = IapTipDialog(it)
                limitDialog = dialog
                dialog.showTip(3, 0)
            }
            limitDialogShown = true
            return
        }
        limitDialogShown = false
        lifecycleScope.launch { loadShufflePhotos(this@ShufflePhotoFragment) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, so subscription events trigger a new check for
        // the fragment's whole life.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the check may open a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubSuccessEvent(event: SubscriptionSuccessEvent) {
        showLimitDialogIfNeeded()
    }

    companion object {
        var sSubscriptionChecked = false
    }
}
