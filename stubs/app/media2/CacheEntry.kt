// Stand-in for BidMachine rendering's cached file record (renamed app.media2.CacheEntry).
package app.media2

import java.io.File

data class CacheEntry(
    val file: File,
    val mimeType: String? = null,
    val source: String? = null,
    val size: Long = 0L
)
