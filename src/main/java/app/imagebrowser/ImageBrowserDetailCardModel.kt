/*
 * Holds the display-ready text for an image detail card, plus an optional map coordinate; the
 * nullable texts may be absent.
 */
package app.imagebrowser

data class ImageBrowserDetailCardModel(
    val capturedAtText: String,
    val fileNameText: String,
    val cameraText: String,
    val fileTypeText: String?,
    val lensText: String,
    val summaryText: String,
    val metricStartText: String?,
    val metricSecondText: String?,
    val metricThirdText: String?,
    val metricEndText: String?,
    val addressText: String?,
    val hasMapCoordinate: Boolean,
    val latitude: Double?,
    val longitude: Double?
)
