// Stand-in for BidMachine's native image load task (renamed app.support.ImageLoadTask): loads nothing.
package app.support

import app.media4.MultiRoleHolder
import app.network.NetworkClient

open class ImageLoadTask(
    @JvmField val source: Any?,
    @JvmField val client: NetworkClient,
    @JvmField val doneHandler: MultiRoleHolder,
    @JvmField val url: String
) : Runnable {
    override fun run() {}
}
