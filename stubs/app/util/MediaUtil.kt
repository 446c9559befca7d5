// Stand-in for media3's FileTypes/Assertions helpers (renamed MediaUtil): the file type from a URI's extension, and checkState.
package app.util

import android.net.Uri

object MediaUtil {
    @JvmStatic
    fun inferFileType(uri: Uri): Int {
        val name = uri.lastPathSegment ?: return -1
        val ext = name.substringAfterLast('.', "").lowercase()
        // Names ending aac or adts give -1 here; media3's FileTypes maps them to ADTS, type 2.
        return when (ext) {
            "ac3", "ec3" -> 0
            "ac4" -> 1
            "amr" -> 3
            "flac" -> 4
            "flv" -> 5
            "mid", "midi", "smf" -> 15
            "mk", "mkv", "mka", "webm" -> 6
            "mp3" -> 7
            "mp4", "m4a", "m4v", "mov" -> 8
            "ogg", "opus", "oga" -> 9
            "ps", "mpeg", "mpg", "m2p" -> 10
            "ts", "m2ts" -> 11
            "wav", "wave" -> 12
            "vtt", "webvtt" -> 13
            "jpg", "jpeg" -> 14
            "avi" -> 16
            else -> -1
        }
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }
}
