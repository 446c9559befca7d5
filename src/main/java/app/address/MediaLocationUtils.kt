/*
 * Turns a media uri into a MediaDetails record. readMediaDetails checks the content type, or a
 * "/video/" path segment, and sends videos to readVideo and everything else to readImage.
 * readImage reads EXIF, trying the original-media uri first and then the plain uri, and keeps only
 * positive numeric tags. readVideo parses the location string with PATTERN and takes the codec and
 * the capture frame rate from MediaMetadataRetriever. Failures are caught at each step, so callers
 * get a record with null fields instead of an exception. readLocationDetails keeps only the
 * coordinates from the full read.
 */
package app.address

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import java.util.regex.Pattern

/**
 * Reads a photo's EXIF (GPS, camera, lens, exposure) or a video's metadata (ISO 6709 location,
 * codec, frame rate) into [MediaDetails].
 */
object MediaLocationUtils {

    /** ISO 6709 position as videos store it, e.g. "+37.5090-122.2620/" or "+37.5090-122.2620+010.000/". */
    @JvmField
    val PATTERN: Pattern = Pattern.compile("([+-]\\d+(?:\\.\\d+)?)([+-]\\d+(?:\\.\\d+)?)")

    @JvmStatic
    fun readMediaDetails(context: Context, uri: Uri): MediaDetails {
        // A failing type lookup counts as an unknown type, and the path check below can still pick
        // out a video uri.
        val type = try {
            context.contentResolver.getType(uri)
        } catch (e: Exception) {
            null
        }
        val isVideo = type?.startsWith("video/") == true || uri.toString().contains("/video/")
        return if (isVideo) readVideo(context, uri) else readImage(context, uri)
    }

    /** The position only (address left empty). */
    @JvmStatic
    fun readLocationDetails(context: Context, uri: Uri): MediaDetails {
        // The full read runs even though only the position is kept; camera and exposure fields are
        // dropped here.
        val details = readMediaDetails(context, uri)
        return MediaDetails(details.latitude, details.longitude, null, null, null)
    }

    private fun originalUri(uri: Uri): Uri {
        // GPS tags are redacted unless the original is asked for (ACCESS_MEDIA_LOCATION).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri.scheme == "content") {
            try {
                return MediaStore.setRequireOriginal(uri)
            } catch (e: Exception) {
                // not a MediaStore uri
            }
        }
        // Releases before Q and non-content uris are read as given, without the original-media
        // request.
        return uri
    }

    private fun readImage(context: Context, uri: Uri): MediaDetails {
        // If the original-media uri cannot be opened or parsed for any reason, the plain uri is
        // tried so camera and exposure data can still be read; if neither opens, every field stays
        // null.
        val exif = openExif(context, originalUri(uri)) ?: openExif(context, uri)
            ?: return MediaDetails(null, null, null, null, null)
        // latLong gives a two-element latitude and longitude array, or null; a parsing failure
        // counts as no position.
        val latLong = try {
            exif.latLong
        } catch (e: Exception) {
            null
        }
        val make = exif.getAttribute(ExifInterface.TAG_MAKE)?.trim()
        val model = exif.getAttribute(ExifInterface.TAG_MODEL)?.trim()
        // Examples: make "Canon" and model "Canon EOS R5" give "Canon EOS R5"; make "Sony" and
        // model "ILCE-7M3" give "Sony ILCE-7M3"; no model gives the make alone, or null if the
        // make is empty too.
        val camera = when {
            model.isNullOrEmpty() -> make?.takeIf { it.isNotEmpty() }
            make.isNullOrEmpty() || model.startsWith(make, ignoreCase = true) -> model
            else -> "$make $model"
        }
        // -1.0 is returned for a missing tag, and takeIf turns it, or any zero or negative value,
        // into null; aperture, exposure time and focal length below follow the same rule.
        val iso = exif.getAttributeDouble(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, -1.0).takeIf { it > 0 }
        return MediaDetails(
            latitude = latLong?.getOrNull(0),
            longitude = latLong?.getOrNull(1),
            address = null,
            cameraModel = camera,
            lensModel = exif.getAttribute(ExifInterface.TAG_LENS_MODEL)?.trim()?.takeIf { it.isNotEmpty() },
            aperture = exif.getAttributeDouble(ExifInterface.TAG_F_NUMBER, -1.0).takeIf { it > 0 },
            exposureTimeSeconds = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, -1.0).takeIf { it > 0 },
            focalLength = exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, -1.0).takeIf { it > 0 },
            iso = iso,
        )
    }

    /**
     * use closes the stream once ExifInterface has read it; a null stream or any exception gives
     * null.
     */
    private fun openExif(context: Context, uri: Uri): ExifInterface? =
        try {
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
        } catch (e: Exception) {
            null
        }

    private fun readVideo(context: Context, uri: Uri): MediaDetails {
        // The retriever is released in the finally block on both the success path and the failure
        // path.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            var lat: Double? = null
            var lon: Double? = null
            val location = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
            if (location != null) {
                // Example: "+37.5090-122.2620/" matches with group 1 "+37.5090" and group 2
                // "-122.2620", which parse to 37.509 and -122.262; find stops after those two
                // numbers, so a trailing altitude is ignored.
                val m = PATTERN.matcher(location)
                if (m.find()) {
                    lat = m.group(1)?.toDoubleOrNull()
                    lon = m.group(2)?.toDoubleOrNull()
                }
            }
            // Null when the key is absent or its value is not a number.
            val frameRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)?.toDoubleOrNull()
            // The codec shown is the mime subtype in upper case, e.g. "video/mp4" gives "MP4".
            val mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            return MediaDetails(
                latitude = lat,
                longitude = lon,
                address = null,
                cameraModel = null,
                lensModel = null,
                videoCodec = mime?.substringAfter('/')?.uppercase(),
                videoFrameRate = frameRate,
            )
        } catch (e: Exception) {
            // A failure in setDataSource or in any extraction gives an all-null record.
            return MediaDetails(null, null, null, null, null)
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
