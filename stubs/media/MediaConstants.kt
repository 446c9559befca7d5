// Stand-in for media3's C constants (renamed media.MediaConstants).
package media

import java.util.UUID

object MediaConstants {
    @JvmField
    val DEFAULT_UUID: UUID = UUID(0L, 0L)
}
