// Stand-in for Cronet's obfuscated file-channel source (c) behind its file upload provider.
package org.chromium.net

import java.io.IOException
import java.nio.channels.FileChannel

fun interface c {
    /** Opens the channel to upload from. */
    @Throws(IOException::class)
    fun c(): FileChannel
}
