/*
 * Places a guide's highlight, bubble and arrows over the guide overlay. The layout reads the
 * anchor's and the overlay's global visible rectangles and turns them into overlay-relative
 * FrameLayout margins. It throws when either rectangle is missing or empty. The trash guide gets
 * the pet highlight, the top arrow and a bubble below its anchor. Add-album and compress get the
 * icon highlight, the bottom arrow and a bubble above.
 */
package app.imagebrowser

import ui.GuideType
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2
import kotlin.math.roundToInt

/** Mode 0 shows [guide] unless already shown; any other mode positions its highlight and bubble. */
class GuideTask(
    private val presenter: GuideOverlayController,
    private val guide: GuideType,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                if (presenter.guideShown || presenter.activity.isFinishing) {
                    return
                }
                presenter.showGuide(guide)
            }
            else -> layoutGuide()
        }
    }

    private fun layoutGuide() {
        val binding = presenter.binding
        // GESTURE maps to no anchor, so the elvis returns before any view is changed.
        val anchor: View = when (guide) {
            GuideType.ADD_ALBUM -> binding.bottomActions.albumButton
            GuideType.COMPRESS -> binding.bottomActions.compressButton
            GuideType.TRASH -> binding.petTrash.trashAnchor
            GuideType.GESTURE -> null
        } ?: return

        val anchorRect = Rect()
        // Both rectangles are in window coordinates. Subtracting overlayRect.left and top below
        // moves anchor positions into the overlay's own frame, which the margins use.
        if (!anchor.getGlobalVisibleRect(anchorRect) || anchorRect.isEmpty) {
            throw IllegalStateException("Photo detail guide anchor is not visible")
        }
        val overlay = binding.guideOverlay
        val overlayRect = Rect()
        if (!overlay.getGlobalVisibleRect(overlayRect) || overlayRect.isEmpty) {
            throw IllegalStateException("Photo detail guide overlay is not visible")
        }

        val isTrash = guide == GuideType.TRASH
        val arrowBottom = binding.guideArrowBottom
        val arrowTop = binding.guideArrowTop
        if (isTrash) {
            arrowTop.visibility = View.VISIBLE
            arrowBottom.visibility = View.GONE
        } else {
            arrowTop.visibility = View.GONE
            arrowBottom.visibility = View.VISIBLE
        }

        val trashHighlight = binding.guideTrashHighlight
        val highlight = binding.guideHighlight
        if (isTrash) {
            highlight.visibility = View.GONE
            trashHighlight.visibility = View.VISIBLE
            val petTrash = binding.petTrash
            val countView = petTrash.trashCount
            // The overlay copy mirrors the real pet's count text and animation progress, and a
            // null or blank count shows "1".
            binding.guideTrashCount.text = if (!countView.text.isNullOrBlank()) countView.text else "1"
            binding.guidePetAnimation.progress = petTrash.petAnimation.progress
            val params = trashHighlight.layoutParams as FrameLayout.LayoutParams
            // Each margin is the anchor's centre in overlay coordinates minus half of the l2_2.l
            // value passed, so the highlight is centred on that point.
            params.leftMargin = (anchorRect.exactCenterX() - overlayRect.left - l2_2.l(50) / 2.0f).roundToInt()
            params.topMargin = (anchorRect.exactCenterY() - overlayRect.top - l2_2.l(58) / 2.0f).roundToInt()
            trashHighlight.layoutParams = params
        } else {
            trashHighlight.visibility = View.GONE
            highlight.visibility = View.VISIBLE
            binding.guideHighlightIcon.setImageResource(
                when (guide) {
                    GuideType.ADD_ALBUM -> R.drawable.ic_photo_detail_add_album
                    GuideType.COMPRESS -> R.drawable.icon_maintab_compress_normal
                    // Only ADD_ALBUM and COMPRESS reach this branch, because TRASH takes the
                    // branch above and GESTURE returned earlier. The throwing arms only complete
                    // the exhaustive when.
                    GuideType.TRASH -> throw IllegalStateException("Trash guide uses a pet highlight")
                    GuideType.GESTURE -> throw IllegalStateException("Gesture guide has no anchor highlight")
                },
            )
            binding.guideHighlightLabel.setText(
                when (guide) {
                    GuideType.ADD_ALBUM -> R.string.to_album
                    GuideType.COMPRESS -> R.string.compress
                    GuideType.TRASH -> throw IllegalStateException("Trash guide uses a pet highlight")
                    GuideType.GESTURE -> throw IllegalStateException("Gesture guide has no anchor highlight")
                },
            )
            val params = highlight.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = (anchorRect.exactCenterX() - overlayRect.left - l2_2.l(64) / 2.0f).roundToInt()
            params.topMargin = (anchorRect.exactCenterY() - overlayRect.top - l2_2.l(52) / 2.0f).roundToInt()
            highlight.layoutParams = params
        }

        val measureSpec = GuideOverlayController.UNSPECIFIED_MEASURE_SPEC
        val bubble = binding.guideBubbleContainer
        // The bubble is measured with no constraints, and the measured sizes are raised to at
        // least l2_2.l(156) wide and l2_2.l(88) tall.
        bubble.measure(measureSpec, measureSpec)
        val bubbleWidth = bubble.measuredWidth.coerceAtLeast(l2_2.l(156))
        bubble.measure(measureSpec, measureSpec)
        val bubbleHeight = bubble.measuredHeight.coerceAtLeast(l2_2.l(88))

        // Center the bubble on the anchor, kept inside the overlay with a 16dp margin.
        val anchorCenterX = anchorRect.exactCenterX() - overlayRect.left
        val margin = l2_2.l(16)
        val halfWidth = bubbleWidth / 2.0f
        // maxLeft is kept at or above margin because coerceIn throws when its maximum is below its
        // minimum. For example, an anchor centre of 100 with halfWidth 150 gives -50, which is
        // raised to margin.
        val maxLeft = (overlay.width - bubbleWidth - margin).coerceAtLeast(margin)
        val bubbleLeft = (anchorCenterX - halfWidth).toInt().coerceIn(margin, maxLeft)
        val bubbleParams = bubble.layoutParams as FrameLayout.LayoutParams
        bubbleParams.width = bubbleWidth
        bubbleParams.leftMargin = bubbleLeft
        // The trash bubble sits below its anchor, the others above.
        val preferredTop = if (isTrash) {
            anchorRect.bottom - overlayRect.top + l2_2.l(10)
        } else {
            anchorRect.top - overlayRect.top - bubbleHeight - l2_2.l(10)
        }
        // Same guard as maxLeft, so a bubble taller than the overlay still gets a topMargin of
        // l2_2.l(16).
        val maxTop = (overlay.height - bubbleHeight - l2_2.l(16)).coerceAtLeast(l2_2.l(16))
        bubbleParams.topMargin = preferredTop.coerceIn(l2_2.l(16), maxTop)
        bubble.layoutParams = bubbleParams

        val activeArrow = if (isTrash) arrowTop else arrowBottom
        val idleArrow = if (isTrash) arrowBottom else arrowTop
        // The offset is the anchor centre minus the bubble centre, so the arrow keeps pointing at
        // the anchor after clamping. For example, anchor 100, bubbleLeft 40 and halfWidth 150 give
        // -90.
        activeArrow.translationX = anchorRect.exactCenterX() - overlayRect.left - (halfWidth + bubbleLeft)
        idleArrow.translationX = 0.0f
        bubble.visibility = View.VISIBLE
    }
}
