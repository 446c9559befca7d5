// Stand-in for BidMachine's native image load task (renamed app.support.ImageLoadTask): loads nothing.
package app.support

import app.network.NetworkClient

open class ImageLoadTask(
    @JvmField val source: Any?,
    @JvmField val client: NetworkClient,
    @JvmField val doneHandler: Any?,
    @JvmField val url: String
) : Runnable {
    override fun run() {}
}
