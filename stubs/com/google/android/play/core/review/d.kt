// Stand-in for Play In-App Review's obfuscated "service connected" task (d): keeps the bound service.
package com.google.android.play.core.review

import android.os.IBinder
import inappreview.ReviewServiceProxy
import inappreview.ServiceConnectionImpl

open class d(@JvmField val connection: ServiceConnectionImpl, @JvmField val binder: IBinder?) : Runnable {
    override fun run() {
        val manager = connection.manager
        val remote = binder ?: return
        manager.service = ReviewServiceProxy(remote)
        try {
            remote.linkToDeath(manager.deathRecipient, 0)
        } catch (e: Exception) {
            manager.logger.log("linkToDeath failed")
        }
    }
}
