// Stand-in for media3's Clock.createHandler (renamed util.HandlerFactory).
package util

import android.os.Handler
import android.os.Looper

interface HandlerFactory {
    fun create(looper: Looper, callback: Handler.Callback?): Handler
}
