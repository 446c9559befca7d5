package app.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/** Hands the ready map of a detail-card preview to its GoogleMapProvider. */
internal class MapReadyCallback(private val provider: GoogleMapProvider) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        provider.onMapReady(map)
    }
}
