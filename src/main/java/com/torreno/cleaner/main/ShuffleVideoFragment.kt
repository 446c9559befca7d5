/*
 * Shows shuffled videos one per page in a ViewPager2 and decides when a new batch may load.
 * loadData and the subscription-success event both go through checkShowLimit, which either opens
 * the subscription dialog and sets limitReached or launches loadShuffleVideos. Tab selection
 * repeats that check and resumes the shared player; deselection pauses it and view destruction
 * stops and releases it. startNewRound only raises a flag, which the second page callback acts on
 * once a page is selected while items is empty.
 */
package com.torreno.cleaner.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.core.MultiRoleHelper
import callbacks.ShuffleRoundHost
import kotlinx.coroutines.launch
import app.gallery.ItemClickBinder
import app.gallery2.ShuffleAdapterItem
import app.gallery2.ShuffleVideoItem
import app.loadmore.ModelAdapter
import app.model2.ImageRepository
import prefs.Prefs
import app.similar.loadShuffleVideos
import app.similar.ShuffleVideoPageListener
import app.cleaner.event.SubscriptionSuccessEvent
import app.io.FileTextReader
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseTabOptionFragment
import com.torreno.cleaner.common.ui.IapTipDialog
import date.DateStamp
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShuffleVideoFragment : BaseTabOptionFragment(), ShuffleRoundHost {
    /**
     * Makes the first onSelected call return before touching the pager, the player or loading.
     */
    var firstResume = true
    /**
     * Set once loadData finds the repository loaded; while it is false, onSelected retries
     * loadData.
     */
    var needsReload = false
    /**
     * True after checkShowLimit showed the dialog, so the next tab selection checks again; cleared
     * when loading is launched.
     */
    var limitReached = false
    var playerManager: ShuffleAdapterItem? = null

    /** ItemClickBinder's name for the footer page (playerManager). */
    val footerItem: ShuffleAdapterItem? get() = playerManager
    lateinit var binding: MultiRoleHelper
    var dialog: IapTipDialog? = null
    val adapter: ModelAdapter = ModelAdapter()
    val items: ArrayList<Any> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_shuffle
    }

    override fun initView(rootView: View) {
        binding = MultiRoleHelper.bind(rootView)
        adapter.addEventHook(ItemClickBinder(this))
        (binding.quaternary as ViewPager2).offscreenPageLimit = 1
        (binding.quaternary as ViewPager2).registerOnPageChangeCallback(ShuffleVideoPageListener(this))
        // After the listener above has dropped the empty load's set, a pending new round loads.
        (binding.quaternary as ViewPager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A round started while pages remain waits until items is empty and a page is
                // selected; the flag is cleared first so one selection starts at most one load.
                if (newRoundPending && items.isEmpty()) {
                    newRoundPending = false
                    checkShowLimit()
                }
            }
        })
        (binding.quaternary as ViewPager2).adapter = adapter
    }

    override fun loadData() {
        // If the repository has not loaded, nothing happens and needsReload stays false, so a
        // later onSelected tries again.
        if (ImageRepository.loaded.get()) {
            needsReload = true
            checkShowLimit()
        }
    }

    override fun onDeselected() {
        super.onDeselected()
        val player = ShuffleVideoItem.sharedPlayer
        if (player != null) {
            player.setPlayWhenReady(false)
        }
    }

    override fun onSelected() {
        super.onSelected()
        if (firstResume) {
            firstResume = false
            return
        }
        val currentItem = (binding.quaternary as ViewPager2).currentItem
        if (currentItem >= 0) {
            adapter.notifyItemChanged(currentItem, 1)
        }
        if (!needsReload) {
            loadData()
        } else if (limitReached) {
            checkShowLimit()
        }
        val player = ShuffleVideoItem.sharedPlayer
        if (player != null) {
            player.setPlayWhenReady(true)
        }
    }

    /** Set by ActionCallback 14/15 when every item was shown: the new round waits for the empty page. */
    private var newRoundPending = false

    override fun startNewRound() {
        newRoundPending = true
    }

    // Non-subscribers get the subscription dialog instead of new videos once today's show count reaches the limit.

    fun checkShowLimit() {
        val prefs = Prefs.prefs
        // A true sub_expire flag skips the daily counting and goes straight to loading.
        if (!prefs.getBoolean("sub_expire", false)) {
            val today = DateStamp.today()
            // On the first check of a new day the stored count goes back to 0 and the date is
            // saved; this method reads the count but never raises it.
            if (today != prefs.getString("_shuffle_key_last_show_date", "")) {
                Prefs.putInt(0, "_shuffle_key_daily_show_count")
                Prefs.putString("_shuffle_key_last_show_date", today)
            }
            // The threshold is 3 plus FileTextReader.nextInt(3); with a stored count of 4 and
            // nextInt returning 0 the threshold is 3, so the dialog opens and nothing loads.
            if (prefs.getInt("_shuffle_key_daily_show_count", 0) >= FileTextReader.nextInt(3) + 3) {
                // Any earlier dialog is dismissed before the field points at the new one.
                dialog?.dismiss()
                val activity: FragmentActivity? = getActivity()
                if (activity != null) {
                    val tipDialog = IapTipDialog(activity)
                    dialog = tipDialog
                    tipDialog.showTip(3, 0)
                }
                limitReached = true
                return
            }
        }
        limitReached = false
        // Running in lifecycleScope ties the load to the fragment's lifecycle, cancelling it on
        // destroy.
        lifecycleScope.launch { loadShuffleVideos(this@ShuffleVideoFragment) }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This registration is undone in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubSuccessEvent(event: SubscriptionSuccessEvent) {
        checkShowLimit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val player = ShuffleVideoItem.sharedPlayer
        if (player != null) {
            player.stop()
            player.release()
        }
    }

    /** Starts the video of the page at [position] on the shared player (payload 2 of its item). */
    fun playVideo(position: Int) {
        if (position in 0 until adapter.itemCount) {
            adapter.notifyItemChanged(position, 2)
        }
    }
}
