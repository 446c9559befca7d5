// Stand-in for Glide's ImageDecoder header listener as an SDK renamed it (decode.HeaderListener): sets the target size.
package decode

import android.graphics.ImageDecoder
import load.DecodeOptions

open class HeaderListener(@JvmField val width: Int, @JvmField val height: Int, @JvmField val options: DecodeOptions?) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height)
        }
    }
}
