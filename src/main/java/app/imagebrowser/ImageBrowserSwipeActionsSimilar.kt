/*
 * Does the same forwarding as the plain swipe actions, but for similar-image holders. A committed
 * swipe goes through markItemHidden and then redraws only the selection icon from the item's
 * selected flag. Both branches of every when on mode run identical code, so mode does not change
 * behaviour. A release opens the preview for the host's current item.
 */
package app.imagebrowser

import android.graphics.Rect
import com.torreno.cleaner.imageview.browser.SwipeableLayout
import app.imagebrowser.ImageBrowserHelper.markItemHidden

/**
 * host.imageItem is read at each call, so later changes to the host's item are seen here.
 */
internal class ImageBrowserSwipeActionsSimilar(
	private val host: ImageBrowserItem,
	private val holder: SimilarItemViewHolder,
	private val mode: Int
) : SwipeListener {
	/** A drag starts from the rested pet badge (restoreState); the delegate's onStart is the pager's set-up. */
	override fun onStart() {
		when (mode) {
			0 -> {
				val act = host.activity
				act.operationModeDelegate.restoreState(act)
			}
			else -> {
				val act = host.activity
				act.operationModeDelegate.restoreState(act)
			}
		}
	}

	override fun getBounds(): Rect {
		return when (mode) {
			0 -> {
				val act = host.activity
				act.operationModeDelegate.getBounds(act)
			}
			else -> {
				val act = host.activity
				act.operationModeDelegate.getBounds(act)
			}
		}
	}

	override fun onEnd() {
		when (mode) {
			0 -> {
				val act = host.activity
				act.operationModeDelegate.onEnd(act)
			}
			else -> {
				val act = host.activity
				act.operationModeDelegate.onEnd(act)
			}
		}
	}

	override fun isSwipeEnabled(): Boolean {
		return when (mode) {
			0 -> {
				val act = host.activity
				act.operationModeDelegate.isSwipeEnabled(act)
			}
			else -> {
				val act = host.activity
				act.operationModeDelegate.isSwipeEnabled(act)
			}
		}
	}

	/**
	 * A swipe that carried the card away selects the item and hides it, then redraws the selection
	 * icon from its current selected flag.
	 */
	override fun onDeleteCommitted() {
		when (mode) {
			0 -> {
				val item = host.imageItem
				// The icon is read from item.selected after this call, so it reflects whatever
				// markItemHidden set.
				markItemHidden(host.activity, item, false)
				(holder.binding.root as SwipeableLayout).setSimilarSelectionIcon(item.selected)
			}
			else -> {
				val item = host.imageItem
				markItemHidden(host.activity, item, false)
				(holder.binding.root as SwipeableLayout).setSimilarSelectionIcon(item.selected)
			}
		}
	}

	override fun onRelease() {
		when (mode) {
			0 -> host.activity.openPreview(host.imageItem)
			else -> host.activity.openPreview(host.imageItem)
		}
	}

	/**
	 * Progress values reach the delegate unclamped, and this listener keeps no state of its own.
	 */
	override fun onProgress(progress: Float) {
		when (mode) {
			0 -> {
				val act = host.activity
				act.operationModeDelegate.onProgress(act, progress)
			}
			else -> {
				val act = host.activity
				act.operationModeDelegate.onProgress(act, progress)
			}
		}
	}
}
