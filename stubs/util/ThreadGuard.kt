// Stand-in for media3's Assertions.checkStateNotNull on a looper (renamed util.ThreadGuard).
package util

import android.os.Looper

object ThreadGuard {
    @JvmStatic
    fun assertOn(looper: Looper?) {
        checkNotNull(looper)
    }
}
