// Stand-in for OpenImage's R8-renamed cache-dir helper (com.bumptech.glide.e_2): Glide's photo cache dir, else the app's cache dir.
package com.bumptech.glide

import android.content.Context
import java.io.File

object e_2 {
    @JvmStatic
    fun p(context: Context): File = Glide.getPhotoCacheDir(context) ?: context.cacheDir

    /** Pairs an error with its reason for a report (the merged Digital Turbine helper). */
    @JvmStatic
    fun g(error: Throwable, reason: Any?): Pair<Throwable, Any?> = Pair(error, reason)

    /** Disconnects the connection, if there is one. */
    @JvmStatic
    fun m(connection: java.net.HttpURLConnection?) {
        connection?.disconnect()
    }
}
