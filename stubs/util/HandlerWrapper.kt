// Stand-in for media3's HandlerWrapper as an ad SDK renamed it (util.HandlerWrapper): posts to its handler.
package util

import android.os.Handler

open class HandlerWrapper(@JvmField val handler: Handler?) {
    open fun post(runnable: Runnable): Boolean = handler?.post(runnable) ?: false
}
