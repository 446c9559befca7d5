/*
 * Resolves a latitude and longitude to an address: tag 0 asks AddressUtil for the address line,
 * and any other tag asks for the label.
 */
package app.imagebrowser

import android.content.Context
import app.address.AddressUtil

class LocationSuspendLambda(
    val context: Context,
    val tag: Int
) : suspend (Double, Double) -> Any? {

    override suspend fun invoke(latitude: Double, longitude: Double): Any? {
        return when (tag) {
            0 -> AddressUtil.getAddressLine(context, latitude, longitude)
            else -> AddressUtil.getAddressLabel(context, latitude, longitude)
        }
    }
}
