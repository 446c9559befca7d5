// Stand-in for a BidMachine waterfall class missing from the decompiled sources: no ads on this machine.
package waterfall

import android.os.Handler
import android.os.Looper

open class Scheduler : AdContext() {
    private val handler = Handler(Looper.getMainLooper())

    open fun schedule(task: Runnable, delayMillis: Long): Boolean = handler.postDelayed(task, delayMillis)
}
