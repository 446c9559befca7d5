// Stand-in for Google measurement's sGTM upload-finished callback (gms internals, renamed): an interface only.
package app.bridge

import java.io.IOException

interface UploadFinishedCallback {
    fun onUploadFinished(statusCode: Int, exception: IOException?, response: ByteArray?)
}
