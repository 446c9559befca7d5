// Stand-in for Glide's ByteBufferUtil.toFile as R8 renamed it (util.WebpWriter): the served Glide call.
package util

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.nio.ByteBuffer

object WebpWriter {
    @JvmStatic
    fun write(buffer: ByteBuffer, file: File) = ByteBufferUtil.toFile(buffer, file)
}
