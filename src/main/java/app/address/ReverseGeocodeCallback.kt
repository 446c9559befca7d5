/*
 * Adapts the Geocoder listener to a coroutine. onError resumes it with null, and onGeocode resumes
 * it with the first address, or null for an empty list. Each resumes only while the continuation
 * is still active.
 */
package app.address

import android.location.Address
import android.location.Geocoder
import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReverseGeocodeCallback(
    private val continuation: CancellableContinuation<Address?>,
) : Geocoder.GeocodeListener {
    override fun onError(errorMessage: String?) {
        Log.w("AddressUtilKotlin", "Reverse geocode failed: " + (errorMessage ?: ""))
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        if (continuation.isActive) {
            continuation.resume(addresses.firstOrNull())
        }
    }
}
