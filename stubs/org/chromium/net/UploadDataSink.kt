// Stand-in for Cronet's UploadDataSink: Cronet is not on this machine.
package org.chromium.net

abstract class UploadDataSink {
    abstract fun onReadSucceeded(finalChunk: Boolean)

    abstract fun onRewindSucceeded()
}
