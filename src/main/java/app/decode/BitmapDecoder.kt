package app.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.Serializable

// Type 0 decodes a byte array, any other type decodes a file path
class BitmapDecoder(@JvmField val type: Int) : DecodeSource() {

    override fun decode(data: Serializable, options: BitmapFactory.Options): Bitmap? =
        when (type) {
            // Type 0 needs a ByteArray and other types a String path; a mismatch throws
            // ClassCastException.
            0 -> BitmapFactory.decodeByteArray(data as ByteArray, 0, (data).size, options)
            else -> BitmapFactory.decodeFile(data as String, options)
        }

    companion object {
        /**
         * Any non-zero type decodes a path.
         */
        @JvmField val FILE_PATH = BitmapDecoder(1)
        @JvmField val BYTE_ARRAY = BitmapDecoder(0)
    }
}
