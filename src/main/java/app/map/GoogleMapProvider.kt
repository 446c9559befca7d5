/*
 * Shows one location as a marker on a non-interactive lite-mode Google map inside a container the
 * caller supplies. show builds the MapView once, initializes the SDK, requests the map
 * asynchronously and attaches the view. setLocation stores the point in pendingLocation and
 * applies it at once only if the map is already ready; otherwise onMapReady applies it. hide and
 * onDestroy drop the pending point. The lifecycle methods forward to the MapView, so they do
 * nothing until show has created it.
 */
package app.map

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

@SuppressLint("StaticFieldLeak")
class GoogleMapProvider(private val context: Context) : MapProvider {
    private var mapView: MapView? = null

    private var map: GoogleMap? = null

    private var container: ViewGroup? = null

    private var pendingLocation: LatLng? = null

    override fun setLocation(latitude: Double, longitude: Double) {
        val b = LatLng(latitude, longitude)
        pendingLocation = b
        container?.visibility = View.VISIBLE
        // Before the map is ready this does nothing, and the point waits in pendingLocation.
        map?.let { applyLocation(it, b) }
    }

    override fun show(container: ViewGroup) {
        this.container = container

        var mv = mapView
        if (mv == null) {
            val options = GoogleMapOptions().apply {
                liteMode(true)
                mapToolbarEnabled(false)
                compassEnabled(false)
                zoomControlsEnabled(false)
                scrollGesturesEnabled(false)
                zoomGesturesEnabled(false)
                tiltGesturesEnabled(false)
                rotateGesturesEnabled(false)
            }

            mv = MapView(context, options)
            try {
                // A failure here is rethrown as IllegalStateException before the view is stored in
                // mapView, so the next show call tries again from scratch.
                MapsInitializer.initialize(context)
            } catch (e: Exception) {
                throw IllegalStateException("Failed to initialize Google Maps SDK", e)
            }
            // Passing null means no saved state is restored into the view.
            mv.onCreate(null)

            val callback = MapReadyCallback(this)
            Preconditions.checkMainThread("getMapAsync() must be called on the main thread")
            Preconditions.checkNotNull(callback, "callback must not be null.")
            mv.getMapAsync(callback)

            mapView = mv
        }

        // A View can have only one parent, so it is detached from its previous container before
        // being added; -1 is MATCH_PARENT for both dimensions.
        if (mv.parent != container) {
            (mv.parent as? ViewGroup)?.removeView(mv)
            container.removeAllViews()
            container.addView(mv, ViewGroup.LayoutParams(-1, -1))
        }

        container.visibility = View.VISIBLE
    }

    override fun hide() {
        // Dropping the pending point stops onMapReady from drawing a marker again after hiding.
        pendingLocation = null
        map?.clear()
        container?.visibility = View.GONE
    }

    override fun onStart() {
        mapView?.onStart()
    }

    override fun onResume() {
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        // Clearing mapView makes the next show build and initialize a new MapView.
        mapView = null
        map = null
        pendingLocation = null
        container = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
    }

    internal fun onMapReady(map: GoogleMap) {
        this.map = map
        pendingLocation?.let { applyLocation(map, it) }
    }

    companion object {
        private fun applyLocation(map: GoogleMap, latLng: LatLng) {
            // Clearing first leaves a single marker, for the new point only.
            map.clear()

            val cu = CameraUpdateFactory.newLatLngZoom(latLng, 15f)

            map.moveCamera(cu)

            val markerOptions = MarkerOptions().apply {
                position(latLng)
            }

            // Add marker
            map.addMarker(markerOptions)
        }
    }
}
