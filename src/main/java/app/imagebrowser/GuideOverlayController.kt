/*
 * Drives the photo detail guide overlay. updateState picks the next guide and shows it 1200 ms
 * later. showGuide fills the overlay with that guide's texts or with the gesture layout.
 * showOverlays and hideOverlays fade the overlay frame in and out. The one main-thread handler
 * holds at most one pending guide, because every updateState call clears it first.
 */
package app.imagebrowser

import ui.GuideType
import android.graphics.Shader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import com.atemd.doggy.cleaner.databinding.ActivityImageBrowserBinding as BrowserActivityBinding
import app.gallery.ClickHandler
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

class GuideOverlayController(
    val activity: ImageBrowserActivity,
    val binding: BrowserActivityBinding
) {
    var guideShown = false
    var compressMode = false
    val handler = Handler(Looper.getMainLooper())

    fun updateState(type: GuideType) {
        // The guide that follows, picked by the position of the given one
        val guide = when (type.ordinal) {
            0 -> GuideType.ADD_ALBUM
            1 -> GuideType.COMPRESS
            // Ordinals 2 and 3 end the chain, and only these types reach the code below.
            2, 3 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        if (guide != null) {
            hideOverlays()
            // Clearing pending posts first keeps a quick second call from queueing two guides.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ showGuide(guide) }, 1200L)
            return
        }
        handler.removeCallbacksAndMessages(null)
        // COMPRESS gets here only if its ordinal is 2 or 3. It sets compressMode, and any other
        // type clears it.
        if (type == GuideType.COMPRESS) {
            compressMode = true
            hideOverlays()
            return
        }
        compressMode = false
        hideOverlays()
    }

    fun showGuide(type: GuideType) {
        if (type == GuideType.GESTURE) {
            showOverlays()
            // The gesture guide shows mediaFrame alone and leaves the title and description texts
            // unchanged.
            binding.mediaFrame.visibility = View.VISIBLE
            binding.contentRow.visibility = View.GONE
            binding.footerRow.visibility = View.GONE
            binding.thumbnailFrame.visibility = View.GONE
            binding.dateText.setOnClickListener(ClickHandler(this, 1))
            return
        }
        showOverlays()
        binding.mediaFrame.visibility = View.GONE
        binding.contentRow.visibility = View.INVISIBLE
        val title = when (type) {
            GuideType.COMPRESS -> R.string.photo_detail_guide_compress_title
            GuideType.TRASH -> R.string.photo_detail_guide_trash_title
            GuideType.ADD_ALBUM -> R.string.photo_detail_guide_album_title
            GuideType.GESTURE -> R.string.photo_detail_guide_gesture_title
        }
        // The title goes into subtitleText and the description into titleText.
        binding.subtitleText.setText(title)
        val desc = when (type) {
            GuideType.COMPRESS -> R.string.photo_detail_guide_compress_description
            GuideType.TRASH -> R.string.photo_detail_guide_trash_description
            GuideType.ADD_ALBUM -> R.string.photo_detail_guide_album_description
            GuideType.GESTURE -> R.string.photo_detail_guide_gesture_description
        }
        binding.titleText.setText(desc)
        // Dismissing the ADD_ALBUM guide also resets guideShown.
        binding.countText.setOnClickListener {
            hideOverlays()
            if (type == GuideType.ADD_ALBUM) {
                guideShown = false
            }
        }
        // Relayout is posted so the three texts are measured again after the new strings are set.
        binding.overlayFrame.post {
            binding.titleText.requestLayout()
            binding.subtitleText.requestLayout()
            binding.countText.requestLayout()
        }
    }

    fun showOverlays() {
        if (Build.VERSION.SDK_INT >= 31) {
            binding.actionRow.setRenderEffect(
                com.google.android.gms.internal.ads.a_2.x(Shader.TileMode.CLAMP)
            )
        }
        // Cancelling drops a running fade-out, whose end action would otherwise set the frame to
        // GONE after it was shown.
        binding.overlayFrame.animate().cancel()
        binding.overlayFrame.alpha = 0f
        binding.overlayFrame.visibility = View.VISIBLE
        binding.overlayFrame.animate().alpha(1f).setDuration(180L).start()
    }

    fun hideOverlays() {
        binding.mediaFrame.visibility = View.GONE
        binding.contentRow.visibility = View.GONE
        binding.footerRow.visibility = View.GONE
        binding.thumbnailFrame.visibility = View.GONE
        val overlay = binding.overlayFrame
        overlay.animate().cancel()
        if (overlay.visibility == View.VISIBLE) {
            // Fades out over 140 ms, then restores alpha to 1 so the frame is fully opaque the
            // next time it becomes visible.
            overlay.animate().alpha(0f).setDuration(140L).withEndAction {
                overlay.visibility = View.GONE
                overlay.alpha = 1f
                if (Build.VERSION.SDK_INT >= 31) {
                    binding.actionRow.setRenderEffect(null)
                }
            }.start()
            return
        }
        // The frame is already hidden, so the reset is applied at once without animation.
        overlay.alpha = 1f
        overlay.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= 31) {
            com.google.android.gms.internal.ads.a_2.s(binding.actionRow)
        }
    }

    companion object {
        /**
         * A measure spec with size 0 and no constraint, letting a measure pass report a view's
         * natural size.
         */
        @JvmField
        val UNSPECIFIED_MEASURE_SPEC = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
}
