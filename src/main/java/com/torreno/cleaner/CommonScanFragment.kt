package com.torreno.cleaner

import android.os.Bundle
import app.cleaner.event.ScanResultEvent
import com.factory.framework.base.BaseTabOptionFragment
import com.torreno.cleaner.bean.ImageItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A tab fragment fed by the gallery scan: it stays on the EventBus while it exists (so
 * subclasses' @Subscribe methods run) and gets each scan's results through [onScanResults].
 */
abstract class CommonScanFragment : BaseTabOptionFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanResultEvent(event: ScanResultEvent) {
        onScanResults(event.imageItems, event.videoItems)
    }

    /** A gallery scan finished: its images and videos. */
    open fun onScanResults(imageItems: List<ImageItem>, videoItems: List<ImageItem>) {
    }
}
