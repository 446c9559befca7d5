/*
 * Keeps one lazily created MapProvider shown in whichever ImageDetailCard is current and drives
 * its lifecycle toward targetState. attach moves the map into a card and returns a token, and
 * detach releases it. Every host change bumps showToken, so an older request can tell it has been
 * superseded.
 */
package app.imagebrowser

import android.view.View
import app.map.MapProvider

class MapLifecycleController(
    val createProvider: () -> MapProvider,
) {
    var provider: MapProvider? = null
    var host: ImageDetailCard? = null
    var showToken = 0L
    var targetState = LifecycleState.STOPPED
    var currentState = LifecycleState.STOPPED

    fun attach(
        host: ImageDetailCard,
        lat: Double,
        lng: Double,
    ): Long {
        val previousHost = this.host
        if (previousHost !== host) {
            previousHost?.binding?.mapContainer?.visibility = View.GONE
            provider?.hide()
            this.host = host
            // Switching hosts adds one here and one more below, e.g. token 3 becomes 5 for the new
            // card.
            showToken += 1
        }
        val token = ++showToken
        val provider =
            provider ?: createProvider().also {
                provider = it
                // A fresh provider starts as STOPPED, so syncLifecycle calls onStart on it.
                currentState = LifecycleState.STOPPED
            }
        host.binding.mapContainer.visibility = View.VISIBLE
        provider.show(host.binding.mapContainer)
        // Only the latest request for the current host drives the provider.
        if (this.host === host && showToken == token) {
            syncLifecycle(provider)
            provider.setLocation(lat, lng)
        }
        return token
    }

    fun detach(host: ImageDetailCard) {
        host.binding.mapContainer.visibility = View.GONE
        // A card that is not the current host only has its own container hidden; the provider and
        // token stay untouched.
        if (this.host !== host) {
            return
        }
        provider?.hide()
        this.host = null
        showToken += 1
    }

    /**
     * Only moves the provider forward. Going from STOPPED to a RESUMED target calls onStart and
     * then onResume, while a STOPPED target calls nothing.
     */
    fun syncLifecycle(provider: MapProvider) {
        when (targetState) {
            LifecycleState.RESUMED -> {
                if (currentState == LifecycleState.STOPPED) {
                    provider.onStart()
                    currentState = LifecycleState.STARTED
                }
                if (currentState != LifecycleState.RESUMED) {
                    provider.onResume()
                    currentState = LifecycleState.RESUMED
                }
            }

            LifecycleState.STARTED -> {
                if (currentState == LifecycleState.STOPPED) {
                    provider.onStart()
                    currentState = LifecycleState.STARTED
                }
            }

            LifecycleState.STOPPED -> Unit
        }
    }

}
