package com.atemd.doggy.cleaner

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The device's geocoding service in the details tests: it names a street after the latitude it is asked for. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        listener.onGeocode(listOf(Address(Locale.US).apply {
            thoroughfare = "Rue %.4f".format(Locale.US, latitude)
            setAddressLine(0, "$thoroughfare, %.4f".format(Locale.US, longitude))
        }))
    }

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
