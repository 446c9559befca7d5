// Stand-in for media3's Clock under a renamed name (util.HandlerFactory): creates plain handlers.
package util

import android.os.Handler
import android.os.Looper

open class HandlerFactory {
    open fun create(looper: Looper, callback: Handler.Callback?): Handler = Handler(looper, callback)
}
