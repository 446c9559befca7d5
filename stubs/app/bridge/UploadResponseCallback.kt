// Stand-in for Google measurement's network-upload response callback (gms internals, renamed): an interface only.
package app.bridge

import java.io.IOException

interface UploadResponseCallback {
    fun onUploadResponse(label: String?, responseCode: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?)
}
