/*
 * Turns a drag's offsets into a clamped progress snapshot and keeps the last armed fraction on the
 * tracker, so the progress property reads that value back. Only the vertical distance drives
 * progress and arming, while the horizontal offset is only clamped.
 */
package app.imagebrowser

import kotlin.math.abs

internal class ImageBrowserDragTracker(
	val config: SwipeConfig
) {
	var offsetX = 0f
	var offsetY = 0f
	var state = DragMode.AWAITING
	var armedProgress = 0f

	/** The page's drag phase and progress, and [computeDragProgress], under the names SwipeableLayout uses. */
	var dragPhase = imagebrowser.DragPhase.AWAITING
	var progress: Float
		get() = armedProgress
		set(value) {
			armedProgress = value
		}

	fun progressFor(dx: Float, dy: Float, action: DragAction): ImageBrowserDragProgress = computeDragProgress(dx, dy, action)

	fun computeDragProgress(
		dx: Float,
		dy: Float,
		action: DragAction,
	): ImageBrowserDragProgress {
		val dragDistance = abs(dy)
		// For example, an armDistance of 200 and a dy of -300 give 1.5, which is clamped to 1, so
		// isArmed is true.
		armedProgress = (dragDistance / config.armDistance).coerceIn(0f, 1f)
		val progress = (dragDistance / config.maxDistance).coerceIn(0f, 1f)
		// coerceIn throws if maxSideShift is negative, because the clamp range would then be
		// empty.
		val maxSideShift = config.maxSideShift
		return ImageBrowserDragProgress(
			action = action,
			translationX = dx.coerceIn(-maxSideShift, maxSideShift),
			translationY = dy,
			progress = progress,
			armedProgress = armedProgress,
			isArmed = armedProgress >= 1f
		)
	}
}
