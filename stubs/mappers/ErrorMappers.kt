// Stand-in for Maps' BitmapDescriptorFactory delegate holder (renamed mappers.ErrorMappers): the delegate set on initialisation.
package mappers

import com.google.android.gms.internal.maps.zzi

object ErrorMappers {
    @JvmField
    var delegate: zzi? = null

    /** BidMachine side: a rendering error as an ad error; no finer mapping is known here, so [default]. */
    @JvmStatic fun mapError(error: adparams.ErrorInfo, default: ui.AdError2): ui.AdError2 = default

    /** BidMachine side: a broken-creative event's fields (the stand-in event carries none). */
    @JvmStatic fun toMap(event: adparams.AdConfig): Map<String, Any?> = emptyMap()
}
