// Stand-in for OpenImageLib's BitmapUtils.getExifInterface(context, path) (not served), which the SDK code in
// androidx.media3.exoplayer.source.h_2 calls on app.util.ImageUtil (the first-commit ImageUtil has no EXIF member):
// reads the EXIF of a content://, file:///android_asset/ or file path; a read failure is thrown.
package androidx.media3.exoplayer.source

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.util.ImageUtil

internal fun ImageUtil.Companion.getExifInterface(context: Context?, path: String?): ExifInterface {
    val file = path ?: throw java.io.FileNotFoundException("no path")
    return when {
        file.startsWith("content://") ->
            context!!.contentResolver.openInputStream(Uri.parse(file))!!.use { ExifInterface(it) }
        file.startsWith("file:///android_asset/") ->
            context!!.assets.open(file.substring(22)).use { ExifInterface(it) }
        else -> ExifInterface(file)
    }
}
