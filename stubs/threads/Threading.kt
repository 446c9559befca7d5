// Stand-in for Glide's Util.assertMainThread as an SDK renamed it (threads.Threading).
package threads

import android.os.Looper

object Threading {
    @JvmStatic
    fun assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalArgumentException("You must call this method on the main thread")
        }
    }
}
