/*
 * Resolves an item's details through the activity's repository and, once a result has coordinates,
 * makes sure the map preview coordinator has a provider.
 */
package app.imagebrowser

import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

suspend fun loadImageInfo(activity: ImageBrowserActivity, item: ImageItem) {
	val result = activity.detailDataRepository.resolve(item)

	// Create the map preview provider once, when both coordinates are known
	if (result.latitude != null && result.longitude != null) {
		val coordinator = activity.mapPreviewCoordinator
		if (coordinator.provider == null) {
			coordinator.provider = coordinator.createProvider.invoke()
			// A newly created provider starts as STOPPED, and an existing one keeps its state.
			coordinator.currentState = LifecycleState.STOPPED
		}
	}
}
