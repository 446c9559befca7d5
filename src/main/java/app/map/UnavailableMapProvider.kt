/*
 * Implements MapProvider without any map. show and setLocation log a warning and hide the
 * container, hide only hides it, and every lifecycle callback does nothing.
 */
package app.map

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

class UnavailableMapProvider : MapProvider {
    private var container: ViewGroup? = null

    override fun setLocation(latitude: Double, longitude: Double) {
        // Unavailable provider.
        Log.w(
            "PhotoDetailMapProvider",
            "Photo detail map hidden: Provider unavailable: com.torreno.cleaner.imageview.browser.map.GooglePhotoDetailMapProvider",
        )
        // Before any show call, container is null, so only the warning is logged.
        container?.visibility = View.GONE
    }

    override fun show(container: ViewGroup) {
        // Kept so that later setLocation and hide calls can hide this same container.
        this.container = container

        // Unavailable provider.
        Log.w(
            "PhotoDetailMapProvider",
            "Provider unavailable: com.torreno.cleaner.imageview.browser.map.GooglePhotoDetailMapProvider",
        )
        container.visibility = View.GONE
    }

    override fun hide() {
        container?.visibility = View.GONE
    }

    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onLowMemory() {}
    override fun onDestroy() {}
    override fun onSaveInstanceState(outState: Bundle) {}
}
