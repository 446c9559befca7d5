/*
 * Describes one remote media file to download; the size defaults to Long.MAX_VALUE when unknown.
 */
package app.media2

import kotlin.time.Duration

data class RemoteMediaFileInfo(
    val url: String,
    val pingTime: Duration,
    val contentType: String = "",
    val size: Long = Long.MAX_VALUE,
    val score: Double = 0.0,
)
