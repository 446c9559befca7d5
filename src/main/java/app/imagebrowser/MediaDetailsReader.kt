package app.imagebrowser

import android.content.Context
import android.net.Uri
import app.address.MediaDetails
import app.address.MediaLocationUtils

/** Reads the EXIF/video metadata of one media item for the browser's detail card. */
class MediaDetailsReader(private val context: Context, private val uri: Uri) {
    fun read(): MediaDetails = MediaLocationUtils.readMediaDetails(context, uri)
}
