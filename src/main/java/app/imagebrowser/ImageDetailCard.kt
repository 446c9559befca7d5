/*
 * Shows a photo's detail card. It blanks the fields for each new item, loads details in a
 * coroutine on the main dispatcher, and adds a map for photos that have coordinates. bindItem
 * resets the card and loads only while the card is visible. setDetailVisible closes the card by
 * cancelling work and detaching the map, and opens it either by reusing fetched metadata or by
 * starting a load. Every load cancels the previous job first, and map failures are logged and end
 * with the map hidden.
 */
package app.imagebrowser

import android.util.Log
import androidx.core.view.isVisible
import app.binding.ExifDetailBinding
import com.torreno.cleaner.bean.ImageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ImageDetailCard(
    val binding: ExifDetailBinding,
    val detailDataRepository: AddressResolver
) {
    val mapController = PhotoDetailInfoBinder(binding, MapTheme.LIGHT)
    val mapState = PhotoInfoFormatter()
    /**
     * loadDetails replaces this scope whenever it is no longer active.
     */
    var scope = createScope()
    var job: Job? = null
    var currentItem: ImageItem? = null
    /**
     * On open, if this equals currentItem and metadata is set, the stored metadata is shown
     * without reloading; bindItem clears it.
     */
    var pendingItem: ImageItem? = null
    var metadata: ImageBrowserDetailCardModel? = null
    /**
     * Mirrors the last setDetailVisible call; bindItem loads details only while it is true.
     */
    var visible = false
    var mapCallback: MapLifecycleController? = null

    fun bindItem(item: ImageItem) {
        currentItem = item
        pendingItem = null
        metadata = null
        // Cancels any load for the previous item before the fields are blanked.
        job?.cancel()
        binding.nameText.text = ""
        binding.dateText.text = ""
        binding.sizeText.text = ""
        binding.resolutionText.text = ""
        binding.pathText.text = ""
        binding.deviceText.text = ""
        binding.apertureText.text = ""
        binding.exposureText.text = ""
        binding.isoText.text = ""
        binding.focalLengthText.text = ""
        binding.locationText.text = ""
        binding.locationText.isVisible = false
        binding.mapContainer.isVisible = false
        hideMap()
        // A hidden card defers the load until setDetailVisible(true).
        if (visible) loadDetails(item)
    }

    fun loadDetails(item: ImageItem) {
        // With a SupervisorJob, a failed child doesn't cancel the scope, so a new scope is built
        // only once the scope itself has been cancelled.
        if (!scope.isActive) scope = createScope()
        job?.cancel()
        job = scope.launch {
            ImageLoadCoroutine(this@ImageDetailCard, item).run()
        }
    }

    companion object {
        /** A fresh scope for a card, as the browser page creates it. */
        fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    private fun createScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    fun setDetailVisible(value: Boolean) {
        visible = value
        // The card shows only while open, so a closed card leaves the photo uncovered.
        binding.rootFrame.isVisible = value
        binding.detailContainer.isVisible = value
        binding.detailDivider.isVisible = value
        // Closing keeps currentItem and metadata, so reopening can reuse them.
        if (!value) {
            job?.cancel()
            hideMap()
            return
        }
        val item = currentItem ?: return
        val info = metadata
        // Example: right after bindItem(A), pendingItem is null, so opening the card loads A.
        if (pendingItem == item && info != null) showLocation(info) else loadDetails(item)
    }

    fun hideMap() {
        try {
            // A detach error is logged, not rethrown, so the container is still hidden.
            mapCallback?.detach(this)
        } catch (error: Exception) {
            Log.w("ImageBrowserDetailCard", "Failed to hide photo detail map", error)
        }
        binding.mapContainer.isVisible = false
    }

    fun showLocation(info: ImageBrowserDetailCardModel) {
        mapController.bind(info)
        val hasLocation = info.hasMapCoordinate
        val latitude = info.latitude
        val longitude = info.longitude
        // The map needs the flag and both coordinates, so a latitude with a null longitude hides
        // it.
        if (!hasLocation || latitude == null || longitude == null) {
            hideMap()
            return
        }
        try {
            // A null result, which includes the case where no map callback is set, hides the
            // container.
            if (mapCallback?.attach(this, latitude.toDouble(), longitude.toDouble()) == null) {
                binding.mapContainer.isVisible = false
            }
        } catch (error: Exception) {
            Log.w("ImageBrowserDetailCard", "Failed to render photo detail map", error)
            // Detach is attempted here and again inside hideMap, and each failure is logged
            // separately.
            try {
                mapCallback?.detach(this)
            } catch (detachError: Exception) {
                Log.w("ImageBrowserDetailCard", "Failed to detach photo detail map", detachError)
            }
            hideMap()
        }
    }
}
