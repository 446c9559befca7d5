// Stand-in for Mintegral's downloader core (not served): g_2; downloads nothing, so a waiting latch is released.
package com.mbridge.msdk.config.component.load.downloader.core

import com.mbridge.msdk.config.component.load.downloader.database.b
import java.util.concurrent.CountDownLatch

open class g_2 {
    companion object {
        @JvmStatic
        fun a(downloader: g_2, latch: CountDownLatch, record: b) { latch.countDown() }
    }
}
