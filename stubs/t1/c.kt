// Stand-in for Digital Turbine Ignite's main-thread holder (R8 name t1.c).
package t1

import android.os.Handler
import android.os.Looper

object c {
    @JvmField
    val b: Handler = Handler(Looper.getMainLooper())
}
