/*
 * Forwards swipe callbacks from a browser item's SwipeableLayout to the activity's operation mode
 * delegate and passes the activity on each call. A committed swipe marks the item deleted and
 * redraws the layout's icons, and a release opens the preview. Both branches of every when on mode
 * run the same code, so mode does not change what happens.
 */
package app.imagebrowser

import android.graphics.Rect
import com.torreno.cleaner.imageview.browser.SwipeableLayout
import app.imagebrowser.ImageBrowserHelper.markItemDeleted

/**
 * The host's activity and imageItem are read fresh on each callback, and the holder's binding root
 * receives the redrawn icons.
 */
internal class ImageBrowserSwipeActions(
	private val host: ImageBrowserItem,
	private val holder: BrowserItemViewHolder,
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
	 * A swipe that carried the card away marks the item deleted first, so the icons redrawn from
	 * the item show the mark.
	 */
	override fun onDeleteCommitted() {
		when (mode) {
			0 -> {
				val item = host.imageItem
				markItemDeleted(host.activity, item, false)
				(holder.binding.root as SwipeableLayout).setTopLeftRightIcon(item)
			}
			else -> {
				val item = host.imageItem
				markItemDeleted(host.activity, item, false)
				(holder.binding.root as SwipeableLayout).setTopLeftRightIcon(item)
			}
		}
	}

	/**
	 * Opens the preview for the host's current item.
	 */
	override fun onRelease() {
		when (mode) {
			0 -> host.activity.openPreview(host.imageItem)
			else -> host.activity.openPreview(host.imageItem)
		}
	}

	/**
	 * Each progress value goes straight to the delegate and is not clamped here.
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
