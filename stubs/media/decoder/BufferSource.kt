// Stand-in for media3's MetadataInputBuffer (renamed BufferSource): the data buffer.
package media.decoder

import java.nio.ByteBuffer

open class BufferSource(@JvmField val data: ByteBuffer)
