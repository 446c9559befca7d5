// Stand-in for Glide's bitmap-to-bytes transcoder (renamed JsonWriter2): encodes the bitmap as PNG bytes.
package app.encode

import android.graphics.Bitmap
import app.load.LoadedResource
import app.options.LoadOptions
import java.io.ByteArrayOutputStream

open class JsonWriter2 {
    open fun write(resource: LoadedResource?, options: LoadOptions): LoadedResource? {
        val bitmap = resource?.get() as Bitmap? ?: return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        val bytes = out.toByteArray()
        return object : LoadedResource {
            override fun get(): Any? = bytes
        }
    }
}
