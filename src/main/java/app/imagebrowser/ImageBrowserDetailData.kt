/*
 * Pairs media details with resolved addresses and optional coordinates.
 */
package app.imagebrowser

import app.address.MediaDetails

data class ImageBrowserDetailData(
    val mediaDetails: MediaDetails,
    val shortAddress: String?,
    val fullAddress: String?,
    val latitude: Double?,
    val longitude: Double?
)
