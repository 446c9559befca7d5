/*
 * Handles taps on the compress screen, with one listener instance per action index. Indices 0 to 2
 * move the highlight background from the view held in activity.backButton to the tapped option.
 * They also store the quality string that CompressActionHandler reads and refresh the size
 * estimate. Indices 3 and 4 finish the activity, 5 deletes the original video, and any other index
 * opens a media preview from the cover image.
 */
package app.compress

import android.view.View
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.compressvideo.VideoCompressActivity
import app.image.ResultUtils

class QualityClickListener(
    val qualityIndex: Int,
    val activity: VideoCompressActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (qualityIndex) {
            0 -> {
                activity.backButton?.setBackgroundResource(R.color.transparent)
                activity.binding.footerText.setBackgroundResource(R.drawable.bg_compress_item)
                // backButton remembers the highlighted option so that the next selection can clear
                // it; the safe call skips clearing when none is set.
                activity.backButton = activity.binding.footerText
                activity.quality = "low"
                activity.refreshSizeEstimate()
            }

            1 -> {
                activity.backButton?.setBackgroundResource(R.color.transparent)
                activity.binding.checkView.setBackgroundResource(R.drawable.bg_compress_item)
                activity.backButton = activity.binding.checkView
                activity.quality = "Medium"
                activity.refreshSizeEstimate()
            }

            2 -> {
                activity.backButton?.setBackgroundResource(R.color.transparent)
                activity.binding.extraText.setBackgroundResource(R.drawable.bg_compress_item)
                activity.backButton = activity.binding.extraText
                activity.quality = "High"
                activity.refreshSizeEstimate()
            }

            3 -> {
                activity.finish()
            }

            4 -> {
                activity.finish()
            }

            5 -> {
                activity.deleteOriginalVideo()
            }

            else -> {
                // Indices below 0 or above 5 land here.
                ResultUtils.openMediaPreview(
                    activity,
                    activity.binding.coverIV,
                    activity.videoItem
                )
            }
        }
    }
}
