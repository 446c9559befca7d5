// Stand-in for a BidMachine rendering helper missing from the decompiled sources.
package handler

import android.os.Handler
import android.os.Looper

object HandlerHolder {
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
}
