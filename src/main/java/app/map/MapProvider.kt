/*
 * Contract for showing one location inside a container view, plus lifecycle callbacks the host
 * forwards to the map.
 */
package app.map

import android.os.Bundle
import android.view.ViewGroup

interface MapProvider {
    fun setLocation(latitude: Double, longitude: Double)
    fun show(container: ViewGroup)
    fun hide()

    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onLowMemory()
    fun onDestroy()
    fun onSaveInstanceState(outState: Bundle)
}
