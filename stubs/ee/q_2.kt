// Stand-in for BidMachine media3's NetworkTypeObserver as R8 renamed it (ee.q_2): b() the network type (0, unknown, here).
package ee

import android.content.Context

open class q_2 {
    open fun b(): Int = 0

    companion object {
        private val instance = q_2()
        @JvmStatic fun a(context: Context): q_2 = instance
    }
}
