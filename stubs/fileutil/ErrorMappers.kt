// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package fileutil

import java.io.File

object ErrorMappers {
    @JvmStatic
    fun cleanUp(directory: File?) {
        directory?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
