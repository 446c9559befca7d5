/*
 * Turns an ImageItem, its MediaDetails and an optional location summary into the text fields of an
 * ImageBrowserDetailCardModel. buildInfo picks the metric texts by media kind, chooses a camera or
 * screenshot label, and builds the lens, size and location fields. The companion's private helpers
 * round numbers, read the file extension and replace missing values with a dash.
 */
package app.imagebrowser

import app.address.MediaDetails
import app.util4.Utils2
import com.torreno.cleaner.bean.ImageItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class PhotoInfoFormatter {
    /**
     * The pattern prints the date, a short weekday and a 24-hour time in the device's default
     * locale and time zone. SimpleDateFormat is not thread-safe.
     */
    private val dateFormat = SimpleDateFormat(
        "yyyy年MM月dd日 E HH:mm",
        Locale.getDefault(),
    ).apply {
        timeZone = TimeZone.getDefault()
    }

    fun buildInfo(
        image: ImageItem,
        details: MediaDetails,
        locationSummary: String?,
    ): ImageBrowserDetailCardModel {
        // Coordinates count only when both are present. Otherwise both latitude and longitude are
        // passed on as null.
        val shouldShowLocation = details.latitude != null && details.longitude != null
        val aperture = details.aperture
        val focalLength = details.focalLength
        // Videos fill only the first and last metric slots, with frame rate and duration. Photos
        // use all four, for ISO, focal length, aperture and exposure.
        val metrics = if (image.isVideo) {
            MetricTexts(
                start = details.videoFrameRate?.takeIf { it > 0.0 }
                    ?.let { formatNumber(it).fps() }
                    .orDash(),
                second = "",
                third = "",
                end = image.duration.toVideoDurationText(),
            )
        } else {
            MetricTexts(
            start = details.iso?.let { "ISO ${it.toInt()}" }.orDash(),
            second = focalLength?.let { value -> formatNumber(value).mm() }.orDash(),
            third = aperture?.let { value ->
                "f" + formatNumber(value)
            }.orDash(),
            end = details.exposureTimeSeconds?.let { seconds ->
                when {
                    seconds <= 0.0 -> "-"
                    // Sub-second exposures are shown as a reciprocal: 0.008 gives 1/0.008 = 125,
                    // so "1/125 s". A value of 2.5 takes the else branch and gives "2.5 s".
                    seconds < 1.0 -> {
                        val denominator = (1.0 / seconds).roundToInt().coerceAtLeast(1)
                        "1/$denominator s"
                    }
                    else -> formatNumber(seconds).sSuffix()
                }
            }.orDash(),
            )
        }
        // Date takes milliseconds, so dateAdded is read as seconds: a value of 1 becomes 1000 ms.
        val dateSummary = dateFormat.format(Date(image.dateAdded * 1000L))
        return ImageBrowserDetailCardModel(
            capturedAtText = dateSummary,
            fileNameText = image.displayName.ifBlank { "Unknown file" },
            cameraText = when {
                image.isVideo -> listOfNotNull(details.cameraModel?.clean(), "录像").joinToString(" · ")
                image.upperExtensionOrNull() == "PNG" -> "截图"
                else -> {
                    // Name, bucket and relative path are joined and lowercased, so a keyword found
                    // in any of them labels the photo as a screenshot.
                    val signals = listOf(
                        image.displayName,
                        image.bucketName,
                        image.relativePath,
                    ).joinToString(" ").lowercase(Locale.US)
                    when {
                        screenshotKeywords.any { signals.contains(it) } -> "截图"
                        else -> details.cameraModel?.clean() ?: "无相机信息"
                    }
                }
            },
            fileTypeText = if (image.isVideo) {
                // Videos prefer the codec from details and fall back to the extension label.
                details.videoCodec?.clean() ?: image.upperExtensionOrNull()?.normalizeFormatLabel()
            } else {
                image.upperExtensionOrNull()?.normalizeFormatLabel()
            },
            lensText = details.lensModel?.clean().let { lensModel ->
                val lensCapture = listOfNotNull(
                    focalLength?.let { value -> formatNumber(value).mm() },
                    aperture?.let { value -> "f" + formatNumber(value) },
                ).joinToString(" ").takeIf { it.isNotBlank() }

                when {
                    lensModel != null && lensCapture != null -> "$lensModel-$lensCapture"
                    lensModel != null -> lensModel
                    lensCapture != null -> lensCapture
                    else -> "无镜头信息"
                }
            },
            summaryText = listOfNotNull(
                Utils2.formatFileSize(image.size),
                "${image.width}x${image.height}",
                if (image.isVideo) {
                    when (max(image.width, image.height)) {
                        in 7680..Int.MAX_VALUE -> "8K"
                        in 3840..7679 -> "4K"
                        in 1920..3839 -> "1080P"
                        in 1280..1919 -> "720P"
                        else -> null
                    }
                } else {
                    null
                },
            ).asReversed().joinToString(" · "),
            metricStartText = metrics.start,
            metricSecondText = metrics.second,
            metricThirdText = metrics.third,
            metricEndText = metrics.end,
            addressText = locationSummary?.takeIf { it.isNotBlank() },
            hasMapCoordinate = shouldShowLocation,
            latitude = details.latitude.takeIf { shouldShowLocation },
            longitude = details.longitude.takeIf { shouldShowLocation },
        )
    }

    private fun String.fps(): String = this + "FPS"

    private fun String.mm(): String = "$this mm"

    private fun String.sSuffix(): String = "$this s"

    companion object {
        private val screenshotKeywords = listOf(
            "screenshot",
            "screen_shot",
            "screenshots",
            "截屏",
            "截图",
            "屏幕截图",
        )

        private fun ImageItem.upperExtensionOrNull(): String? {
            // A name with no dot returns the empty default, which becomes null. "a.jpg" gives
            // "JPG".
            val extension = displayName.substringAfterLast('.', "").uppercase(Locale.US)
            return extension.ifBlank { null }
        }

        private fun String.normalizeFormatLabel(): String = when (this) {
            "HEIC", "HEIF" -> "HEIF"
            "JPG", "JPEG" -> "JPEG"
            "MP4" -> "MP4"
            "M4V" -> "M4V"
            "MOV" -> "MOV"
            "PNG" -> "PNG"
            "WEBP" -> "WEBP"
            else -> this
        }

        private fun String.clean(): String? = trim().takeIf { it.isNotBlank() }

        private fun String?.orDash(): String = this?.takeIf { it.isNotBlank() } ?: "-"

        /**
         * The receiver is in milliseconds, and minutes never wrap into hours. 125400 rounds to 125
         * s, giving "02:05", and one hour gives "60:00".
         */
        private fun Long.toVideoDurationText(): String {
            if (this <= 0L) {
                return "00:00"
            }
            val totalSeconds = (this / 1000.0).roundToLong()
            val minutes = totalSeconds / 60L
            val seconds = totalSeconds % 60L
            return String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }

        private fun formatNumber(value: Double): String {
            // Rounds to two decimals, then drops a zero fraction. 2.0 gives "2", 1.8 formats as
            // "1.80" and trims to "1.8", and 1.999 rounds to "2".
            val rounded = (value * 100).roundToInt() / 100.0
            return if (rounded % 1.0 == 0.0) {
                rounded.toInt().toString()
            } else {
                String.format(Locale.US, "%.2f", rounded).trimEnd('0').trimEnd('.')
            }
        }
    }
}
