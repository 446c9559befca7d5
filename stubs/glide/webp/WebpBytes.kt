// Stand-in for glide-webp's frame loader as R8 renamed it (not served): bytes.buffer holds the encoded WebP data.
package glide.webp

import java.nio.ByteBuffer

class WebpBytes(@JvmField val bytes: Data) {
    class Data(@JvmField val buffer: ByteBuffer)
}
