// Stand-in for BidMachine rendering's MediaFileMetadata: the record kept beside a cached media file.
package app.media2

import java.io.File
import java.util.Date
import kotlin.time.Duration

data class MediaFileMetadata(
    val file: File,
    val contentType: String?,
    val size: Long,
    val accessCount: Long,
    val downloadDuration: Duration,
    val pingDuration: Duration,
    val created: Date,
    val lastAccessed: Date
)
