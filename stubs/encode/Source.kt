// Stand-in for Glide's ResourceEncoder as R8 renamed it (encode.Source); only the members the app's files override.
package encode

import java.io.File

interface Source {
    fun encodeWebp(data: Any?, file: File, label: EncodeOptions): Boolean
    fun getEncodeType(label: EncodeOptions): Int
}
